// Stand-in for the mtr mod's BlockMapper (small working replacement).
package mtr.mappings;

import net.minecraft.world.level.block.Block;

public class BlockMapper extends Block {

    public BlockMapper(Properties properties) {
        super(properties);
    }
}

// Stand-in for the mtr mod's BlockDirectionalMapper (small working replacement).
package mtr.mappings;

import net.minecraft.world.level.block.HorizontalDirectionalBlock;

public class BlockDirectionalMapper extends HorizontalDirectionalBlock {

    public BlockDirectionalMapper(Properties properties) {
        super(properties);
    }
}

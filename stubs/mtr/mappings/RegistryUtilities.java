// Stand-in for the mtr mod's RegistryUtilities (small working replacement).
package mtr.mappings;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class RegistryUtilities {

    /**
     * Builds a block entity type made by the supplier and valid for the given blocks.
     */
    public static <T extends BlockEntity> BlockEntityType<T> getBlockEntityType(BlockEntityType.BlockEntitySupplier<T> supplier, Block... blocks) {
        return BlockEntityType.Builder.m_155273_(supplier, blocks).m_58966_(null);
    }
}

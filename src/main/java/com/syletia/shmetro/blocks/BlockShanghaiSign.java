/*
 * Builds railway signs of a given length and parity whose block entities carry this mod's own
 * entity types instead of the library's. The block passes its inherited length and isOdd to a
 * nested entity class. That class picks the matching RegistryObject with a switch and resolves it
 * with get() while the entity is being constructed.
 */
package com.syletia.shmetro.blocks;

import com.syletia.shmetro.BlockEntity;

import mtr.block.BlockRailwaySign;
import mtr.mappings.BlockEntityMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A railway sign of the given length whose entity takes the mod's own type for that length and
 * parity.
 */
public class BlockShanghaiSign extends BlockRailwaySign {

    public BlockShanghaiSign(int length, boolean isOdd) {
        super(length, isOdd);
    }

    @Override
    public BlockEntityMapper createBlockEntity(BlockPos blockPos, BlockState blockState) {
        // Inside this class the simple name TileEntityRailwaySign refers to the nested subclass
        // below, not to the library class of the same name, so the mod's own types are used.
        return new TileEntityRailwaySign(length, isOdd, blockPos, blockState);
    }

    public static class TileEntityRailwaySign extends BlockRailwaySign.TileEntityRailwaySign {
        public TileEntityRailwaySign(int length, boolean isOdd, BlockPos pos, BlockState state) {
            super(getBlockEntityType(length, isOdd), pos, state);
        }

        /**
         * This must be static because it runs as an argument to super, before the instance exists.
         * Lengths 2 to 12 each have their own case, and 13 or any other value falls to default. So
         * length 5 with isOdd true gives SHM_SIGN_5_ODD_TILE_ENTITY.get(), while length 14 would
         * get a length-13 type.
         */
        private static BlockEntityType<?> getBlockEntityType(int length, boolean isOdd) {
            return (switch (length) {
                case 2 -> isOdd ? BlockEntity.SHM_SIGN_2_ODD_TILE_ENTITY : BlockEntity.SHM_SIGN_2_EVEN_TILE_ENTITY;
                case 3 -> isOdd ? BlockEntity.SHM_SIGN_3_ODD_TILE_ENTITY : BlockEntity.SHM_SIGN_3_EVEN_TILE_ENTITY;
                case 4 -> isOdd ? BlockEntity.SHM_SIGN_4_ODD_TILE_ENTITY : BlockEntity.SHM_SIGN_4_EVEN_TILE_ENTITY;
                case 5 -> isOdd ? BlockEntity.SHM_SIGN_5_ODD_TILE_ENTITY : BlockEntity.SHM_SIGN_5_EVEN_TILE_ENTITY;
                case 6 -> isOdd ? BlockEntity.SHM_SIGN_6_ODD_TILE_ENTITY : BlockEntity.SHM_SIGN_6_EVEN_TILE_ENTITY;
                case 7 -> isOdd ? BlockEntity.SHM_SIGN_7_ODD_TILE_ENTITY : BlockEntity.SHM_SIGN_7_EVEN_TILE_ENTITY;
                case 8 -> isOdd ? BlockEntity.SHM_SIGN_8_ODD_TILE_ENTITY : BlockEntity.SHM_SIGN_8_EVEN_TILE_ENTITY;
                case 9 -> isOdd ? BlockEntity.SHM_SIGN_9_ODD_TILE_ENTITY : BlockEntity.SHM_SIGN_9_EVEN_TILE_ENTITY;
                case 10 -> isOdd ? BlockEntity.SHM_SIGN_10_ODD_TILE_ENTITY : BlockEntity.SHM_SIGN_10_EVEN_TILE_ENTITY;
                case 11 -> isOdd ? BlockEntity.SHM_SIGN_11_ODD_TILE_ENTITY : BlockEntity.SHM_SIGN_11_EVEN_TILE_ENTITY;
                case 12 -> isOdd ? BlockEntity.SHM_SIGN_12_ODD_TILE_ENTITY : BlockEntity.SHM_SIGN_12_EVEN_TILE_ENTITY;
                default -> isOdd ? BlockEntity.SHM_SIGN_13_ODD_TILE_ENTITY : BlockEntity.SHM_SIGN_13_EVEN_TILE_ENTITY;
            }).get();
        }
    }
}

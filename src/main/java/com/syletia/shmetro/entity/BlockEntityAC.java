/*
 * Block entity always built with the AC_TILE_ENTITY type, which it reads through get() at each
 * construction; it adds no state of its own.
 */
package com.syletia.shmetro.entity;

import com.syletia.shmetro.BlockEntity;

import mtr.mappings.BlockEntityMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityAC extends BlockEntityMapper {
    public BlockEntityAC(BlockPos pos, BlockState state) {
        super(BlockEntity.AC_TILE_ENTITY.get(), pos, state);
    }
}

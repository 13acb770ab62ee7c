/*
 * Block entity for the iron frame. It holds no fields and only passes its position and state on to
 * the iron frame type taken from BlockEntity.
 */
package com.syletia.shmetro.entity;

import com.syletia.shmetro.BlockEntity;

import mtr.mappings.BlockEntityMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityIronFrame extends BlockEntityMapper {
    public BlockEntityIronFrame(BlockPos pos, BlockState state) {
        super(BlockEntity.IRON_FRAME_TILE_ENTITY.get(), pos, state);
    }
}

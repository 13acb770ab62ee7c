/*
 * Block entity for the security check pole. It has no fields of its own and only binds its
 * position and state to the pole's registered type.
 */
package com.syletia.shmetro.entity;

import com.syletia.shmetro.BlockEntity;

import mtr.mappings.BlockEntityMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntitySecurityCheckPole extends BlockEntityMapper {
    public BlockEntitySecurityCheckPole(BlockPos pos, BlockState state) {
        super(BlockEntity.SECURITY_CHECK_POLE_TILE_ENTITY.get(), pos, state);
    }
}

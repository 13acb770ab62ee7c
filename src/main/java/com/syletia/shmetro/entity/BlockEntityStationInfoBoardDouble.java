/*
 * Block entity for the double station info board. It has no fields and only ties its position and
 * state to the double board's registered type.
 */
package com.syletia.shmetro.entity;

import com.syletia.shmetro.BlockEntity;

import mtr.mappings.BlockEntityMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityStationInfoBoardDouble extends BlockEntityMapper {
    public BlockEntityStationInfoBoardDouble(BlockPos pos, BlockState state) {
        super(BlockEntity.STATION_INFO_BOARD_DOUBLE_TILE_ENTITY.get(), pos, state);
    }
}

/*
 * Block entity for the on-wall station name sign. It carries no fields and takes the
 * STATION_NAME_ONWALL type for its position and state.
 */
package com.syletia.shmetro.entity;

import com.syletia.shmetro.BlockEntity;

import mtr.mappings.BlockEntityMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityShanghaiStationNameOnWall extends BlockEntityMapper {
    public BlockEntityShanghaiStationNameOnWall(BlockPos pos, BlockState state) {
        super(BlockEntity.STATION_NAME_ONWALL_TILE_ENTITY.get(), pos, state);
    }
}

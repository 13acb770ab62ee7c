/*
 * Block entity that uses the GD_TILE_ENTITY type by default but lets a subclass pass another type,
 * as the PSD header does.
 */
package com.syletia.shmetro.entity;

import com.syletia.shmetro.BlockEntity;

import mtr.mappings.BlockEntityMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The global direction block's entity; the PSD top reuses it under a type of its own.
 */
public class BlockEntityGlobalPosition extends BlockEntityMapper {
    public BlockEntityGlobalPosition(BlockPos pos, BlockState state) {
        this(BlockEntity.GD_TILE_ENTITY.get(), pos, state);
    }

    /**
     * Subclasses call this constructor to keep the same behaviour while carrying their own
     * registered type.
     */
    public BlockEntityGlobalPosition(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }
}

/*
 * Block entity shared by every ticket gate. The constructor picks one of eight registered types
 * from the gate number and the direction, so this one class serves every gate block going either
 * way.
 */
package com.syletia.shmetro.entity;

import com.syletia.shmetro.BlockEntity;

import mtr.mappings.BlockEntityMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A ticket gate's entity, typed by its gate pair (0 for 2000, 1 for 2008, 2 for 2010, 3 for 2020)
 * and direction.
 */
public class BlockEntityPassing extends BlockEntityMapper {
    public BlockEntityPassing(BlockPos pos, BlockState state, int type, boolean isEntrance) {
        super(getBlockEntityType(type, isEntrance), pos, state);
    }

    /**
     * This is static because the type must be known before the super call, which has to come
     * first. For example, type 2 with isEntrance false gives PASSING_2010_OUT_TILE_ENTITY, and a
     * number outside 0 to 3 gives null.
     */
    private static BlockEntityType<?> getBlockEntityType(int type, boolean isEntrance) {
        return switch (type) {
            case 0 -> (isEntrance ? BlockEntity.PASSING_2000_IN_TILE_ENTITY : BlockEntity.PASSING_2000_OUT_TILE_ENTITY).get();
            case 1 -> (isEntrance ? BlockEntity.PASSING_2008_IN_TILE_ENTITY : BlockEntity.PASSING_2008_OUT_TILE_ENTITY).get();
            case 2 -> (isEntrance ? BlockEntity.PASSING_2010_IN_TILE_ENTITY : BlockEntity.PASSING_2010_OUT_TILE_ENTITY).get();
            case 3 -> (isEntrance ? BlockEntity.PASSING_2020_IN_TILE_ENTITY : BlockEntity.PASSING_2020_OUT_TILE_ENTITY).get();
            default -> null;
        };
    }
}

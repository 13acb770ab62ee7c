/*
 * Defines a plain, non-directional pole: a 4 by 4 pixel column centred in the block for the
 * outline, with an empty occlusion shape so that neighbouring faces are not culled.
 */
package com.syletia.shmetro.blocks;

import mtr.mappings.BlockMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockBeliefBeaconPole extends BlockMapper {

    public BlockBeliefBeaconPole(Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext context) {
        // Spans x and z 6 to 10 over the full 16-pixel height, which puts the column at the
        // block's centre.
        return Block.m_49796_(6, 0, 6, 10, 16, 10);
    }

    @Override
    public VoxelShape m_7952_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        return Shapes.m_83040_();
    }
}

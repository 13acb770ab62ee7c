/*
 * Keeps the parent's placement for a face-attached directional block and gives it a fixed box
 * oriented by facing, with m_7952_ returning Shapes.m_83040_().
 */
package com.syletia.shmetro.blocks;

import mtr.block.IBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockLights extends FaceAttachedHorizontalDirectionalBlock {
    public BlockLights(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_7952_(final BlockState state, final BlockGetter level, final BlockPos pos) {
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        final Direction facing = IBlock.getStatePropertySafe(state, f_54117_);
        // Only facing shapes the box, from (0,10,6) to (16,16,12), so every f_53179_ value gets
        // the same box for a given facing.
        return IBlock.getVoxelShapeByDirection(0,10,6,16,16,12,facing);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Only f_53179_ and f_54117_ are registered, so states of this block differ in these two
        // alone.
        builder.m_61104_(f_53179_, f_54117_);
    }
}

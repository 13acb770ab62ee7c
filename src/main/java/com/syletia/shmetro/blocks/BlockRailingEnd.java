/*
 * Single-block railing end that faces a direction, with an outline 25 pixels tall, matching the 16
 * + 9 of the two-half railing glass and door, and an empty occlusion shape. Placement stores the
 * placer's horizontal facing, and the outline rotates by it.
 */
package com.syletia.shmetro.blocks;

import mtr.block.IBlock;
import mtr.mappings.BlockDirectionalMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockRailingEnd extends BlockDirectionalMapper implements IBlock {
    public BlockRailingEnd(BlockBehaviour.Properties properties) {
        super(properties);
    }
    @Override
    public VoxelShape m_7952_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        final Direction facing = IBlock.getStatePropertySafe(blockState, f_54117_);
        // The panel is 3 pixels deep, against the 4-pixel depth of the glass and door panels, and
        // its height runs past the top of the block to 25.
        return IBlock.getVoxelShapeByDirection(0, 0, 0, 16, 25, 3, facing);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        final Direction facing = ctx.m_8125_();
        return m_49966_().m_61124_(f_54117_, facing);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING is the only registered property, so it is the only value that m_5573_ can set on
        // these states.
        builder.m_61104_(f_54117_);
    }
}

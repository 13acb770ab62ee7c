/*
 * Defines a thin directional bar whose outline reaches past its own block on both sides and turns
 * with its facing. The placer's horizontal direction is stored in the facing property that the
 * state definition registers.
 */
package com.syletia.shmetro.blocks;

import mtr.block.IBlock;
import mtr.mappings.BlockDirectionalMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockBaffle extends BlockDirectionalMapper implements IBlock {
    public BlockBaffle(Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_7952_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        // An empty occlusion shape keeps the faces of adjacent blocks rendered.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext ctx) {
        final Direction facing = IBlock.getStatePropertySafe(state, f_54117_);
        // x runs from -15 to 30, 45 pixels wide, overhanging almost a full block on each side; the
        // bar is 10 high and 4 deep, centred at z 6 to 10.
        return IBlock.getVoxelShapeByDirection(-15, 0, 6, 30, 10, 10, facing);
    }

    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction facing = ctx.m_8125_();

        return this.m_49966_().m_61124_(f_54117_, facing);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }
}

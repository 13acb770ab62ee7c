/*
 * Describes a two-block-tall directional board whose outline follows its facing and whose
 * occlusion shape is empty. Placement writes the placer's horizontal direction into the facing
 * property that the state definition registers.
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

public class BlockAnnBoard extends BlockDirectionalMapper implements IBlock {
    public BlockAnnBoard(Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_7952_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        // An empty occlusion shape keeps neighbouring faces from being culled behind the board.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext ctx) {
        final Direction facing = IBlock.getStatePropertySafe(state, f_54117_);
        // The box spans the full 16-pixel width, 32 pixels (two blocks) of height and depth 2 to
        // 16, then is oriented by the stored facing.
        return IBlock.getVoxelShapeByDirection(0, 0, 2, 16, 32, 16, facing);
    }

    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction facing = ctx.m_8125_();

        return this.m_49966_().m_61124_(f_54117_, facing);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }
}

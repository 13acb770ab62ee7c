/*
 * Two-block-tall block that faces a direction and also acts as an EntityBlock: every placed
 * position gets a BlockEntitySecurityCheckPole. Placement stores the placer's horizontal facing,
 * and the outline rotates by it. The class uses IBlock's static helpers without implementing
 * IBlock.
 */
package com.syletia.shmetro.blocks;

import com.syletia.shmetro.entity.BlockEntitySecurityCheckPole;

import mtr.block.IBlock;
import mtr.mappings.BlockDirectionalMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class BlockSecurityCheckPole extends BlockDirectionalMapper implements EntityBlock {

    public BlockSecurityCheckPole(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext context) {
        final Direction facing = IBlock.getStatePropertySafe(state, f_54117_);
        // Before rotation the outline covers z 2..16, leaving a 2-pixel gap on one side, and it
        // rises to 32 pixels, one block above its own position.
        return IBlock.getVoxelShapeByDirection(0, 0, 2, 16, 32, 16, facing);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        final Direction facing = ctx.m_8125_();
        return m_49966_().m_61124_(f_54117_, facing);
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        // A new block entity is built for each call, with no condition on the state.
        return new BlockEntitySecurityCheckPole(blockPos, blockState);
    }
}

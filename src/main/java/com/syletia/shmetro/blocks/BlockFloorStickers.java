/*
 * Gives a flat directional block a facing at placement, taken from ctx.m_8125_(); only m_5940_
 * uses that facing, to orient a near-flat box, while the other two shape methods return
 * Shapes.m_83040_().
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

public class BlockFloorStickers extends BlockDirectionalMapper implements IBlock {
    public BlockFloorStickers(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5939_(final BlockState state, final BlockGetter level, final BlockPos pos,final CollisionContext context) {
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_7952_(final BlockState blockState, final BlockGetter blockGetter, final BlockPos blockPos) {
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(final BlockState state, final BlockGetter view, final BlockPos pos, final CollisionContext context) {
        final Direction facing = IBlock.getStatePropertySafe(state, f_54117_);
        // A full 16 by 16 footprint only 0.1 high, built for the stored facing.
        return IBlock.getVoxelShapeByDirection(0,0,0,16,0.1,16,facing);
    }

    /**
     * No neighbour checks: the default state with the facing from the context is the whole result.
     */
    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction facing = ctx.m_8125_();
        return m_49966_().m_61124_(f_54117_, facing);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Only facing is registered, matching the one property m_5573_ sets.
        builder.m_61104_(f_54117_);
    }
}

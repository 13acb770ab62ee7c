/*
 * Stores only a facing, taken from the context at placement; m_5940_ turns it into a 16 wide, 20
 * high, 3 deep box, while m_7952_ returns Shapes.m_83040_().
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

public class BlockIsolationFence extends BlockDirectionalMapper implements IBlock {


    public BlockIsolationFence(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_7952_(final BlockState state, final BlockGetter level, final BlockPos pos) {
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        final Direction facing = IBlock.getStatePropertySafe(state, f_54117_);
        // At 20 high this is one more than an ORDINARY BlockFence at 19, with the same 16 by 3
        // footprint.
        return IBlock.getVoxelShapeByDirection(0,0,0,16,20,3,facing);
    }

    /**
     * No neighbour checks; the default state plus the context facing is returned as is.
     */
    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction facing = ctx.m_8125_();
        return m_49966_().m_61124_(f_54117_, facing);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Facing is the one property registered here and set at placement.
        builder.m_61104_(f_54117_);
    }
}

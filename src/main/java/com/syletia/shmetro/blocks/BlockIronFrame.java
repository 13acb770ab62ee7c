/*
 * Joins frame blocks only to other Blocks.IRON_FRAME blocks and gives each one a
 * BlockEntityIronFrame. m_5573_ starts from the parent's placement state, then overwrites
 * f_52309_, f_52310_, f_52311_ and f_52312_ by asking m_53329_ about each horizontal neighbour,
 * and sets f_52313_ from the fluid at the position. m_5940_ returns Shapes.m_83144_() whatever the
 * connections, while m_7952_ returns Shapes.m_83040_().
 */
package com.syletia.shmetro.blocks;

import com.syletia.shmetro.Blocks;
import com.syletia.shmetro.entity.BlockEntityIronFrame;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockIronFrame extends FenceBlock implements EntityBlock {
    public BlockIronFrame(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    @Override
    public VoxelShape m_7952_(BlockState pState, BlockGetter pReader, BlockPos pPos) {
        return Shapes.m_83040_();
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All five properties that m_5573_ sets are registered here.
        builder.m_61104_(f_52309_, f_52310_, f_52312_, f_52311_, f_52313_);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockGetter level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        BlockPos northPos = pos.m_122012_();
        BlockPos eastPos = pos.m_122029_();
        BlockPos southPos = pos.m_122019_();
        BlockPos westPos = pos.m_122024_();
        BlockState northState = level.m_8055_(northPos);
        BlockState eastState = level.m_8055_(eastPos);
        BlockState southState = level.m_8055_(southPos);
        BlockState westState = level.m_8055_(westPos);
        // Each neighbour is paired with its face pointing back at this block, e.g. northState with
        // Direction.SOUTH, and the answer lands in the matching property: north in f_52309_, east
        // in f_52310_, south in f_52311_, west in f_52312_; f_52313_ is true only when the fluid
        // type here equals Fluids.f_76193_.
        return super.m_5573_(context).m_61124_(f_52309_, this.m_53329_(northState, northState.m_60783_(level, northPos, Direction.SOUTH),Direction.SOUTH)).m_61124_(f_52310_, this.m_53329_(eastState, eastState.m_60783_(level, eastPos, Direction.WEST), Direction.WEST)).m_61124_(f_52311_, this.m_53329_(southState, southState.m_60783_(level, southPos, Direction.NORTH), Direction.NORTH)).m_61124_(f_52312_, this.m_53329_(westState, westState.m_60783_(level, westPos, Direction.EAST),Direction.EAST)).m_61124_(f_52313_, fluidState.m_76152_() == Fluids.f_76193_);
    }

    /**
     * Returns true only for a Blocks.IRON_FRAME block, whatever pNeighborIsFullSquare and facing
     * are, so m_5573_ joins frames only to each other.
     */
    public boolean m_53329_(BlockState pState, boolean pNeighborIsFullSquare, Direction facing) {
        Block block = pState.m_60734_();
        return block == Blocks.IRON_FRAME.get();
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // A new BlockEntityIronFrame is made per placed block.
        return new BlockEntityIronFrame(pos,state);
    }
}

/*
 * Two-half railing corner built on the APG glass base, with an L-shaped outline made of a back
 * panel plus a side panel whose side MIRRORED chooses. Neighbour updates keep the two halves
 * together. They also recompute MIRRORED from the block on the counter-clockwise side of the
 * facing, so placing or removing a railing door or glass there flips the corner. Placement sets
 * only the lower half's facing and HALF, and it is refused when IBlock.isReplaceable rejects the
 * space above. The block has no block entity.
 */
package com.syletia.shmetro.blocks;

import mtr.block.BlockAPGGlass;
import mtr.block.IBlock;
import mtr.mappings.BlockEntityMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockRailingEndCorner extends BlockAPGGlass {

    public final static BooleanProperty MIRRORED = BooleanProperty.m_61465_("mirrored");
    @Override
    public VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        final Direction facing = IBlock.getStatePropertySafe(blockState, f_54117_);
        final boolean mirrored = IBlock.getStatePropertySafe(blockState, MIRRORED);
        // Both branches join a 16x3 back panel with a 3x16 side panel before rotation: mirrored
        // puts the side panel at x 0..3 and unmirrored at x 13..16. The height is 9 for the upper
        // half and 16 for the lower, as in the glass.
        return mirrored ? (IBlock.getStatePropertySafe(blockState, HALF) == DoubleBlockHalf.UPPER? Shapes.m_83110_(IBlock.getVoxelShapeByDirection(0, 0, 0, 16, 9, 3, facing),
                IBlock.getVoxelShapeByDirection(0, 0, 0, 3, 9, 16, facing)): Shapes.m_83110_(IBlock.getVoxelShapeByDirection(0, 0, 0, 16, 16, 3, facing),
                IBlock.getVoxelShapeByDirection(0, 0, 0, 3, 16, 16, facing))):
                (IBlock.getStatePropertySafe(blockState, HALF) == DoubleBlockHalf.UPPER? Shapes.m_83110_(IBlock.getVoxelShapeByDirection(0, 0, 0, 16, 9, 3, facing),
                IBlock.getVoxelShapeByDirection(13, 0, 0, 16, 9, 16, facing)): Shapes.m_83110_(IBlock.getVoxelShapeByDirection(0, 0, 0, 16, 16, 3, facing),
                IBlock.getVoxelShapeByDirection(13, 0, 0, 16, 16, 16, facing)));
    }

    // Breaks when the other half is gone; otherwise mirrors unless a railing door or glass is on the left
    @Override
    public BlockState m_7417_(BlockState blockState, Direction direction, BlockState newBlockState, LevelAccessor world, BlockPos blockPos, BlockPos posFrom) {
        final boolean isTop = IBlock.getStatePropertySafe(blockState, HALF) == DoubleBlockHalf.UPPER;
        final Direction facing = IBlock.getStatePropertySafe(blockState, f_54117_);
        // The left side is the counter-clockwise side of the facing: for facing NORTH this reads
        // the block one step west.
        final BlockState leftState = world.m_8055_(blockPos.m_121945_(facing.m_122428_()));
        final boolean leftValid = leftState.m_60734_() instanceof BlockRailingDoor || leftState.m_60734_() instanceof BlockRailingGlass;
        // && binds tighter than ||, so the test is (upper half and update from below, or lower
        // half and update from above) and the new neighbour is not this block, and then the result
        // is air. Every other update, from any direction, reapplies MIRRORED.
        return (isTop && direction == Direction.DOWN || !isTop && direction == Direction.UP) && !newBlockState.m_60713_(this) ? Blocks.f_50016_.m_49966_() :
                (leftValid?blockState.m_61124_(MIRRORED, false): blockState.m_61124_(MIRRORED, true));
    }

    @Override
    public void m_5707_(Level world, BlockPos blockPos, BlockState blockState, Player player) {
        // Only the upper half passes its lower position to IBlock.onBreakCreative before the
        // inherited break handling runs.
        if (IBlock.getStatePropertySafe(blockState, HALF) == DoubleBlockHalf.UPPER) {
            IBlock.onBreakCreative(world, player, blockPos.m_7495_());
        }
        super.m_5707_(world, blockPos, blockState, player);
    }

    @Override
    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult) {
        // Returns SUCCESS without changing the state, so the use handling inherited from the glass
        // base never runs.
        return InteractionResult.SUCCESS;
    }

    @Override
    public Item m_5456_() {
        return Item.m_41439_(this);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        final Direction facing = ctx.m_8125_();
        // A null result refuses the placement, and only the lower-half state is built here.
        return IBlock.isReplaceable(ctx, Direction.UP, 2) ? getAdditionalState(ctx.m_8083_(), facing).m_61124_(f_54117_, facing).m_61124_(HALF, DoubleBlockHalf.LOWER) : null;
    }

    @Override
    public BlockEntityMapper createBlockEntity(BlockPos blockPos, BlockState blockState) {
        return null;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // MIRRORED must be listed because m_7417_ sets it on every update that does not break the
        // block.
        builder.m_61104_(f_54117_, HALF, MIRRORED);
    }
}

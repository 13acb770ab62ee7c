/*
 * Defines a wall sign with three variants held in an integer property. Placement sets facing from
 * the placer and sets the variant to 0, and each use passes a variant change to
 * IBlock.checkHoldingBrush. The outline is a thin box oriented by facing, while the collision and
 * occlusion shapes are empty, so entities pass through and neighbouring faces stay drawn.
 */
package com.syletia.shmetro.blocks;

import mtr.block.IBlock;
import mtr.mappings.BlockDirectionalMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockEmergencyExit extends BlockDirectionalMapper implements IBlock {


    public BlockEmergencyExit(Properties properties) {
        super(properties);
    }

    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction facing = ctx.m_8125_();

        return this.m_49966_().m_61124_(f_54117_, facing).m_61124_(LOCATION, 0);
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // With no collision shape, entities move straight through the sign.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_7952_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext ctx) {
        final Direction facing = IBlock.getStatePropertySafe(state, f_54117_);
        // x runs 1 to 15, y 2 to 14, and depth 0 to 3 pixels.
        return IBlock.getVoxelShapeByDirection(1, 2, 0, 15, 14, 3, facing);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult) {
        // Cycling wraps within the property's range, so successive uses go 0, 1, 2, then back to
        // 0.
        return IBlock.checkHoldingBrush(world, player, () -> world.m_46597_(pos, state.m_61122_(LOCATION)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, LOCATION);
    }

    /**
     * Saved under the name "type" with values 0 to 2 inclusive; LOCATION is only the Java field
     * name.
     */
    public static final IntegerProperty LOCATION = IntegerProperty.m_61631_("type", 0, 2);
}

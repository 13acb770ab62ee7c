/*
 * Two-half railing glass panel with a numeric type that selects one of two items, plus an arrow
 * direction from 0 to 3. Brushing the upper part of the top half cycles the arrow direction on the
 * clicked block. It then calls the inherited propagate toward both sides of the facing. Any other
 * hit goes to the base use handling.
 */
package com.syletia.shmetro.blocks;

import com.syletia.shmetro.Items;

import mtr.block.BlockAPGGlass;
import mtr.block.IBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockRailingGlass extends BlockAPGGlass {
    public final int type;
    public BlockRailingGlass(int type) {
        this.type = type;
    }
    @Override
    public Item m_5456_() {
        return type == 1 ? Items.ERAILING_GLASS_1.get(): Items.ERAILING_GLASS_2.get();
    }

    /**
     * Values run from 0 to 3, and cycling wraps 3 back to 0; the state is stored under the name
     * "propagate_property", not under the field name.
     */
    public final static IntegerProperty ARROW_DIRECTION = IntegerProperty.m_61631_("propagate_property", 0, 3);
    // Brushing the upper part of the top half cycles the arrow direction and spreads it to neighbours on both sides
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult) {
        final double y = blockHitResult.m_82450_().f_82480_;
        // The fraction of the hit's y within its block must exceed 0.21875 (3.5 of 16 pixels): a
        // hit at y = 70.5 gives 0.5 and takes the brush path, while one at y = 70.1 gives 0.1 and
        // falls through to super.
        return IBlock.getStatePropertySafe(state, HALF) == DoubleBlockHalf.UPPER && (y - Math.floor(y)) > 0.21875 ? IBlock.checkHoldingBrush(world, player, () -> {
            world.m_46597_(pos, state.m_61122_(ARROW_DIRECTION));
            // Clockwise and counter-clockwise of the facing are the two sides along the panel, and
            // each call passes 3 as the last argument.
            propagate(world, pos, IBlock.getStatePropertySafe(state, f_54117_).m_122427_(),  ARROW_DIRECTION, 3);
            propagate(world, pos, IBlock.getStatePropertySafe(state, f_54117_).m_122428_(),  ARROW_DIRECTION, 3);
        }): super.m_6227_(state, world, pos, player, interactionHand, blockHitResult);
    }

    @Override
    public VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        final int height = IBlock.getStatePropertySafe(blockState, HALF) == DoubleBlockHalf.UPPER ? 9 : 16;
        return IBlock.getVoxelShapeByDirection(0, 0, 0, 16, height, 4, IBlock.getStatePropertySafe(blockState, f_54117_));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // SIDE_EXTENDED comes from the base, and all four properties must be registered because
        // this block sets or cycles states on them.
        builder.m_61104_(f_54117_, HALF, SIDE_EXTENDED, ARROW_DIRECTION);
    }
}

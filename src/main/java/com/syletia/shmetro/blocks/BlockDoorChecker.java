/*
 * Defines a directional, two-block-tall post that can sit at either edge of its block. A boolean
 * mirrored property, false on placement, picks which edge the outline occupies, and using the
 * block passes a flip of that property to IBlock.checkHoldingBrush. Both facing and mirrored are
 * registered in the state definition, because placement and the shape lookup read and write them.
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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockDoorChecker extends BlockDirectionalMapper implements IBlock {


    public BlockDoorChecker(Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext ctx) {
        final Direction facing = IBlock.getStatePropertySafe(state, f_54117_);
        // When mirrored, the box sits at x 10 to 16; otherwise it sits at x 0 to 6. Both boxes are
        // 6 deep and 32 high and are then oriented by facing.
        boolean mirrored = IBlock.getStatePropertySafe(state, MIRRORED);
        if(mirrored)
            return IBlock.getVoxelShapeByDirection(10, 0, 0, 16, 32, 6, facing);
        else
            return IBlock.getVoxelShapeByDirection(0, 0, 0, 6, 32, 6, facing);
    }

    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction facing = ctx.m_8125_();

        return this.m_49966_().m_61124_(f_54117_, facing).m_61124_(MIRRORED, false);
    }


    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult) {
        // m_61122_ cycles the boolean, so each accepted use toggles false to true and back. The
        // world write replaces the state at pos.
        return IBlock.checkHoldingBrush(world, player, () -> world.m_46597_(pos, state.m_61122_(MIRRORED)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, MIRRORED);
    }

    /**
     * Stored in block states under the name "mirrored".
     */
    public static final BooleanProperty MIRRORED = BooleanProperty.m_61465_("mirrored");
}

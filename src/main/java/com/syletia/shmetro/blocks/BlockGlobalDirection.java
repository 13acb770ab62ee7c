/*
 * Pairs a thin directional block with a BlockEntityGlobalPosition and lets a player interact with
 * it through a packet. Placement stores the facing from the context, and m_5940_ turns it into a
 * 16 by 16 by 1 box. m_6227_ is the interaction entry point: it calls
 * SHMPacketGDServer.openSHMGDScreenS2C with the player and this block's position, so whatever that
 * packet opens refers to the block at pos.
 */
package com.syletia.shmetro.blocks;

import com.syletia.shmetro.entity.BlockEntityGlobalPosition;
import com.syletia.shmetro.network.SHMPacketGDServer;

import mtr.block.IBlock;
import mtr.mappings.BlockDirectionalMapper;
import mtr.mappings.BlockEntityMapper;
import mtr.mappings.EntityBlockMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockGlobalDirection extends BlockDirectionalMapper implements EntityBlockMapper, IBlock {

    public BlockGlobalDirection(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5939_(final BlockState state, final BlockGetter level, final BlockPos pos,final CollisionContext context) {
        // m_5939_ and m_7952_ both give Shapes.m_83040_(); only m_5940_ yields a box.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_7952_(final BlockState blockState, final BlockGetter blockGetter, final BlockPos blockPos) {
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(final BlockState state, final BlockGetter view, final BlockPos pos, final CollisionContext context) {
        final Direction facing = IBlock.getStatePropertySafe(state, f_54117_);
        return IBlock.getVoxelShapeByDirection(0,0,0,16,16,1,facing);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult) {
        // IBlock.checkHoldingBrush receives the action as a lambda and supplies the
        // InteractionResult returned here.
        return IBlock.checkHoldingBrush(world, player, () -> {
            // The send, including the cast of player to ServerPlayer, happens only when
            // world.f_46443_ is false.
            if (!world.f_46443_) {
                SHMPacketGDServer.openSHMGDScreenS2C((ServerPlayer) player, pos);
            }
        });
    }

    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction facing = ctx.m_8125_();
        // No neighbour checks; the default state plus the context facing is the result.
        return m_49966_().m_61124_(f_54117_, facing);
    }

    @Override
    public BlockEntityMapper createBlockEntity(BlockPos blockPos, BlockState blockState) {
        // A new BlockEntityGlobalPosition is made for each placed block, given its position and
        // state.
        return new BlockEntityGlobalPosition(blockPos,blockState);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Facing is the only registered property, the one m_5573_ sets and m_5940_ reads.
        builder.m_61104_(f_54117_);
    }

}

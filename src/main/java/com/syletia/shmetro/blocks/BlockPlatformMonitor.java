/*
 * Defines a two-block-tall block that faces a direction and has a mirrored flag that a brush
 * toggles. Placement stores the placer's horizontal facing and clears MIRRORED. The outline is
 * built from that facing. The collision and occlusion shapes are both empty, so entities pass
 * through the block and it never hides neighbouring faces.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockPlatformMonitor extends BlockDirectionalMapper implements IBlock {

    public BlockPlatformMonitor(BlockBehaviour.Properties properties) {
        super(properties);
    }
    /**
     * The outline box spans 0..32 pixels vertically, so it is two blocks tall from one position,
     * and getVoxelShapeByDirection rotates the 16x16 footprint to the stored facing.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext context) {
        Direction facing = IBlock.getStatePropertySafe(state, f_54117_);
        return IBlock.getVoxelShapeByDirection(0, 0, 0, 16, 32, 16, facing);
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_7952_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        return Shapes.m_83040_();
    }

    /**
     * m_61122_ on a boolean flips the value, so each brush use alternates between true and false.
     */
    public static final BooleanProperty MIRRORED = BooleanProperty.m_61465_("mirrored");
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        final Direction facing = ctx.m_8125_();
        return m_49966_().m_61124_(f_54117_, facing).m_61124_(MIRRORED, false);
    }

    // Using a brush toggles the mirrored state
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult) {
        return IBlock.checkHoldingBrush(world, player, () -> world.m_46597_(pos, state.m_61122_(MIRRORED)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Every property that m_5573_ sets or m_6227_ cycles must be added here, because setting a
        // property a state does not carry throws.
        builder.m_61104_(f_54117_, MIRRORED);
    }


}

/*
 * Defines a wall-mounted directional block whose outline is a 7-pixel-deep slab over the full
 * face, turned by facing, with an empty occlusion shape. Placement sets facing from the placer,
 * and the state definition registers that property.
 */
package com.syletia.shmetro.blocks;

import mtr.block.IBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockEmergencyStop extends HorizontalDirectionalBlock {

    public BlockEmergencyStop(Properties properties) {
        super(properties);
    }


    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction facing = ctx.m_8125_();

        return this.m_49966_().m_61124_(f_54117_, facing);
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        // Empty occlusion keeps neighbouring faces visible behind the partial slab.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        final Direction facing = IBlock.getStatePropertySafe(state, f_54117_);
        // Covers the full 16 by 16 face from depth 0 to 7, oriented by the stored facing.
        return IBlock.getVoxelShapeByDirection(0, 0, 0, 16, 16, 7, facing);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }
}

/*
 * Describes a wall-mounted panel that can be targeted but not collided with. Its outline is a
 * 4-pixel slab oriented by the stored facing, while its collision and occlusion shapes are both
 * empty. Placement saves the placer's horizontal direction in the facing property that the state
 * definition registers.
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

public class BlockBeliefBeaconOnWall extends HorizontalDirectionalBlock implements IBlock {

    public BlockBeliefBeaconOnWall(Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext ctx) {
        final Direction facing = IBlock.getStatePropertySafe(state, f_54117_);
        // Covers the full 16 by 16 face with depth 0 to 4, turned to match facing.
        return IBlock.getVoxelShapeByDirection(0, 0, 0, 16, 16, 4, facing);
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // An empty collision shape lets entities walk through the panel even though its outline
        // can still be selected.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_7952_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        // Empty occlusion keeps the wall face behind the panel drawn.
        return Shapes.m_83040_();
    }


    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction facing = ctx.m_8125_();

        return this.m_49966_().m_61124_(f_54117_, facing);
    }


    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }
}

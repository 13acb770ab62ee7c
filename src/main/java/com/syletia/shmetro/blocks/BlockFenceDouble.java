/*
 * Keeps BlockFence's placement logic and TYPE but swaps in a single taller shape.
 */
package com.syletia.shmetro.blocks;

import mtr.block.IBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockFenceDouble extends BlockFence {

    public BlockFenceDouble(BlockBehaviour.Properties properties) {
        super(properties);
    }


    @Override
    public VoxelShape m_5940_(final BlockState state, final BlockGetter blockGetter, final BlockPos pos, final CollisionContext collisionContext) {
        // Ignores TYPE: every variant gets one 16 by 35 by 3 box for the stored facing, against 19
        // high for an ORDINARY BlockFence.
        return IBlock.getVoxelShapeByDirection(0,0,0,16,35,3, IBlock.getStatePropertySafe(state, f_54117_));
    }
}

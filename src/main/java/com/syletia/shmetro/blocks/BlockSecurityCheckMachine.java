/*
 * Full-size block that faces a direction: placement records the placer's horizontal facing, the
 * outline stays the inherited default, and the empty occlusion shape stops it from hiding
 * neighbouring faces.
 */
package com.syletia.shmetro.blocks;

import mtr.block.IBlock;
import mtr.mappings.BlockDirectionalMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class BlockSecurityCheckMachine extends BlockDirectionalMapper implements IBlock {
    public BlockSecurityCheckMachine(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        final Direction facing = ctx.m_8125_();
        return m_49966_().m_61124_(f_54117_, facing);
    }

    @Override
    public VoxelShape m_7952_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        // An empty occlusion shape keeps the faces of adjacent blocks rendered, while the
        // collision shape stays the inherited one.
        return Shapes.m_83040_();
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }
}

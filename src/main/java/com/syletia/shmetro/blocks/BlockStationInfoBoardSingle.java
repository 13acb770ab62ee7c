/*
 * Defines a directional board that takes its facing from the placement context and creates a
 * BlockEntityStationInfoBoardSingle for each placed block. It differs from
 * BlockStationInfoBoardDouble only in the entity class it creates.
 */
package com.syletia.shmetro.blocks;

import com.syletia.shmetro.entity.BlockEntityStationInfoBoardSingle;

import mtr.mappings.BlockDirectionalMapper;
import mtr.mappings.BlockEntityMapper;
import mtr.mappings.EntityBlockMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * Station info board whose entity draws the name of the station it stands in.
 */
public class BlockStationInfoBoardSingle extends BlockDirectionalMapper implements EntityBlockMapper {

    public BlockStationInfoBoardSingle(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        return m_49966_().m_61124_(f_54117_, ctx.m_8125_());
    }

    @Override
    public BlockEntityMapper createBlockEntity(BlockPos blockPos, BlockState blockState) {
        return new BlockEntityStationInfoBoardSingle(blockPos, blockState);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // f_54117_ is the only property, so the board's states differ by facing alone, and the
        // state set in m_5573_ depends on it being declared here.
        builder.m_61104_(f_54117_);
    }
}

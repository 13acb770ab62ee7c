/*
 * Defines a block with a single facing property, set from the placement context, and no block
 * entity.
 */
package com.syletia.shmetro.blocks;

import mtr.mappings.BlockDirectionalMapper;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * A stair that only keeps its facing; fences beside or above it follow it as they do a vanilla
 * stair.
 */
public class BlockSimpleStair extends BlockDirectionalMapper {

    public BlockSimpleStair(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Takes the facing from ctx.m_8125_(). This needs f_54117_ to be declared in m_7926_
        // below, which adds it as the only property.
        return m_49966_().m_61124_(f_54117_, ctx.m_8125_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }
}

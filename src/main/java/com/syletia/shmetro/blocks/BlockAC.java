/*
 * Defines a horizontally facing block that owns a block entity. Placement stores the placer's
 * horizontal direction in the facing property, which the state definition registers; without that
 * registration, setting the property would throw. Each placed block gets a fresh BlockEntityAC.
 */
package com.syletia.shmetro.blocks;

import com.syletia.shmetro.entity.BlockEntityAC;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Material;

public class BlockAC extends HorizontalDirectionalBlock implements EntityBlock {

    public BlockAC() {
        // Strength 0.3 with no occlusion. The four predicates all return false, so mobs don't
        // spawn on it, and it doesn't conduct redstone, suffocate or block view. Every state gives
        // light level 13.
        super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(0.3F).m_60955_().m_60922_((state, level, pos, entityType) ->{
            return false;
        }).m_60924_((state, level, pos) ->{
            return false;
        }).m_60960_((state, level, pos) -> {
            return false;
        }).m_60971_((state, level, pos) -> {
            return false;
        }).m_60953_(state -> {
            return 13;
        }));
    }


    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction facing = ctx.m_8125_();

        return this.m_49966_().m_61124_(f_54117_, facing);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Runs once per placed block; only pos and state are handed to the entity constructor.
        return new BlockEntityAC(pos, state);
    }


    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }
}

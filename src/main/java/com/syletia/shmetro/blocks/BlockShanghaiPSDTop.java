/*
 * Defines the header block that sits above a Shanghai PSD piece. It stores only a facing, taken
 * from the placement context, and gives each placed header a block entity of the PSD-top type.
 * EnumPSDTop lists the header variants, and Blocks passes one of them to each PSD door.
 */
package com.syletia.shmetro.blocks;

import com.syletia.shmetro.BlockEntity;
import com.syletia.shmetro.entity.BlockEntityGlobalPosition;

import mtr.mappings.BlockDirectionalMapper;
import mtr.mappings.BlockEntityMapper;
import mtr.mappings.EntityBlockMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * The header above a Shanghai PSD piece, placed by the PSD items with the facing of the piece
 * below.
 */
public class BlockShanghaiPSDTop extends BlockDirectionalMapper implements EntityBlockMapper {

    public BlockShanghaiPSDTop(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Sets f_54117_ from ctx.m_8125_(). This relies on f_54117_ being declared as a property
        // in m_7926_ below.
        return m_49966_().m_61124_(f_54117_, ctx.m_8125_());
    }

    @Override
    public BlockEntityMapper createBlockEntity(BlockPos blockPos, BlockState blockState) {
        return new TileEntityShanghaiPSDTop(blockPos, blockState);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }

    /**
     * What the header shows; a PSD door keeps its own as KIND.
     */
    public enum EnumPSDTop implements StringRepresentable {
        RUNIN("runin"),
        RAILMAP("railmap"),
        BLANK("blank"),
        DESTINATION("destination");

        /**
         * The lower-case string that m_7912_ returns for each constant.
         */
        private final String name;

        EnumPSDTop(String name) {
            this.name = name;
        }

        @Override
        public String m_7912_() {
            return name;
        }
    }

    public static class TileEntityShanghaiPSDTop extends BlockEntityGlobalPosition {
        public TileEntityShanghaiPSDTop(BlockPos pos, BlockState state) {
            // Uses BlockEntityGlobalPosition's type-taking constructor, so the header carries
            // SH_PSD_TOP_TILE_ENTITY rather than the GD type.
            super(BlockEntity.SH_PSD_TOP_TILE_ENTITY.get(), pos, state);
        }
    }
}

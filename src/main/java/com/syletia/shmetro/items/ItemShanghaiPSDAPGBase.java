/*
 * Builds a whole PSD or railing structure in one use, in two passes. First every cell of the width
 * by height footprint is checked to be air. Then each column is written: lower half, upper half
 * and, when asked, a top piece. Since nothing is written until the scan passes, a blocked cell
 * leaves both the world and the stack unchanged.
 */
package com.syletia.shmetro.items;

import com.syletia.shmetro.Blocks;
import com.syletia.shmetro.blocks.BlockShanghaiPSDDoor;

import mtr.RegistryObject;
import mtr.block.BlockPSDAPGBase;
import mtr.block.BlockPSDAPGDoorBase;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

/**
 * Places a railing or PSD piece two high beside the clicked face, facing the player: a door as two
 * leaves side by side, anything else as one column, PSD pieces with the PSD top above. Nothing is
 * placed unless every cell is free.
 */
public class ItemShanghaiPSDAPGBase extends Item {
    /**
     * Supplies the state for both halves of every column; the top, when placed, is always
     * SH_PSD_TOP.
     */
    private final RegistryObject<Block> block;
    private final boolean isDoor;
    private final boolean hasTop;

    public ItemShanghaiPSDAPGBase(RegistryObject<Block> block, boolean isDoor, boolean hasTop) {
        super(new Item.Properties());
        this.block = block;
        this.isDoor = isDoor;
        this.hasTop = hasTop;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        final Level world = context.m_43725_();
        final BlockPlaceContext placeContext = new BlockPlaceContext(context);
        final BlockPos pos = placeContext.m_8083_();
        final Direction facing = placeContext.m_8125_();
        final Direction right = facing.m_122427_();
        // A PSD door with its top needs 2 by 3 = 6 free cells; railing glass needs 1 by 2 = 2.
        final int width = isDoor ? 2 : 1;
        final int height = hasTop ? 3 : 2;

        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Cell (x, y) lies x steps toward right and y steps up from pos. Any cell that is
                // not air fails the whole use before anything is written.
                if (!world.m_8055_(pos.m_5484_(right, x).m_6630_(y)).m_60713_(net.minecraft.world.level.block.Blocks.f_50016_)) {
                    return InteractionResult.FAIL;
                }
            }
        }

        for (int x = 0; x < width; x++) {
            final BlockPos columnPos = pos.m_5484_(right, x);
            BlockState state = block.get().m_49966_().m_61124_(BlockPSDAPGBase.f_54117_, facing);
            if (isDoor) {
                // The column at x 0 is the left leaf and the one at x 1 is the right leaf, so the
                // pair reads left to right along right.
                state = state.m_61124_(BlockPSDAPGDoorBase.SIDE, x == 0 ? BlockPSDAPGBase.EnumSide.LEFT : BlockPSDAPGBase.EnumSide.RIGHT);
                // Only BlockShanghaiPSDDoor carries KIND, copied from that door's top field;
                // railing doors keep their default state here.
                if (block.get() instanceof BlockShanghaiPSDDoor door) {
                    state = state.m_61124_(BlockShanghaiPSDDoor.KIND, door.top);
                }
            }
            world.m_7731_(columnPos, state.m_61124_(BlockPSDAPGBase.HALF, DoubleBlockHalf.LOWER), 3);
            world.m_7731_(columnPos.m_7494_(), state.m_61124_(BlockPSDAPGBase.HALF, DoubleBlockHalf.UPPER), 3);
            if (hasTop) {
                world.m_7731_(columnPos.m_6630_(2), Blocks.SH_PSD_TOP.get().m_49966_().m_61124_(BlockPSDAPGBase.f_54117_, facing), 3);
            }
        }

        final Player player = context.m_43723_();
        if (player == null || !player.m_7500_()) {
            // One item is used up when there is no player or when m_7500_ is false for that
            // player.
            context.m_43722_().m_41774_(1);
        }
        return InteractionResult.SUCCESS;
    }
}

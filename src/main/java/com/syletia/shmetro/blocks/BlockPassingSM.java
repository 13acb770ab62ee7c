/*
 * Builds a ticket barrier that stores an int type and an entrance flag and passes both, with
 * position and state, to the BlockEntityPassing it creates.
 */
package com.syletia.shmetro.blocks;

import com.syletia.shmetro.entity.BlockEntityPassing;

import mtr.block.BlockTicketBarrier;
import mtr.mappings.BlockEntityMapper;
import mtr.mappings.EntityBlockMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockPassingSM extends BlockTicketBarrier implements EntityBlockMapper {

    private final int type;
    private final boolean isEntrance;

    public BlockPassingSM(int type, boolean isEntrance) {
        // isEntrance goes to BlockTicketBarrier and is also kept here, and getEntrance and
        // createBlockEntity read this copy.
        super(isEntrance);
        // type is stored as given, with no range check, and reaches getPassingType and
        // BlockEntityPassing.
        this.type = type;
        this.isEntrance = isEntrance;
    }

    public int getPassingType() {
        return type;
    }

    public boolean getEntrance() {
        return isEntrance;
    }



    @Override
    public BlockEntityMapper createBlockEntity(BlockPos blockPos, BlockState blockState) {
        return new BlockEntityPassing(blockPos, blockState, type, isEntrance);
    }
}

/*
 * Extends the base APG door with a numeric type that selects one of two item and block-entity
 * registrations: type 1 selects the _1 entries and any other value selects the _2 entries. The
 * block stores the type and passes it to each TileEntityERailingDoor it creates. The door's thin
 * outline has a height that depends on which half it is.
 */
package com.syletia.shmetro.blocks;

import com.syletia.shmetro.BlockEntity;
import com.syletia.shmetro.Items;

import mtr.block.BlockAPGDoor;
import mtr.block.BlockPSDAPGDoorBase;
import mtr.block.IBlock;
import mtr.mappings.BlockEntityMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockRailingDoor extends BlockAPGDoor {

    public final int type;

    public BlockRailingDoor(int type) {
        this.type = type;
    }
    @Override
    public VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        // The upper half is 9 pixels tall and the lower half 16, giving 25 pixels in total, and
        // the panel is 4 pixels deep before it is rotated to the facing.
        final int height = IBlock.getStatePropertySafe(blockState, HALF) == DoubleBlockHalf.UPPER ? 9 : 16;
        return IBlock.getVoxelShapeByDirection(0, 0, 0, 16, height, 4, IBlock.getStatePropertySafe(blockState, f_54117_));
    }

    @Override
    public BlockEntityMapper createBlockEntity(BlockPos blockPos, BlockState blockState) {
        return new TileEntityERailingDoor(blockPos, blockState, type);
    }

    @Override
    public Item m_5456_() {
        return type == 1 ? Items.ERAILING_DOOR_1.get() : Items.ERAILING_DOOR_2.get();
    }

    public static class TileEntityERailingDoor extends BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase {
        public TileEntityERailingDoor(BlockPos blockPos, BlockState blockState, int type) {
            super(type == 1 ? BlockEntity.ERAILING_DOOR_TILE_ENTITY_1.get() : BlockEntity.ERAILING_DOOR_TILE_ENTITY_2.get(), blockPos, blockState);
        }
    }
}

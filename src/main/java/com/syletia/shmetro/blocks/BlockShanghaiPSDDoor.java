/*
 * Platform screen door variant keyed by an EnumPSDTop value, which selects its item and
 * block-entity type, with KIND added to the inherited door properties. Its TileEntitySHPSDDoor
 * keeps an integer open value that is saved under "open" and synced when it changes. A client-side
 * float eases toward that value each frame, and getOpen turns the float into a fraction of 32.
 * isOpen is true for any positive open, and the render box is unbounded so the view culling check
 * always includes the door.
 */
package com.syletia.shmetro.blocks;

import com.syletia.shmetro.BlockEntity;
import com.syletia.shmetro.Items;

import mtr.block.BlockPSDAPGDoorBase;
import mtr.block.BlockPSDDoor;
import mtr.mappings.BlockEntityMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.AABB;

public class BlockShanghaiPSDDoor extends BlockPSDDoor {

    public final BlockShanghaiPSDTop.EnumPSDTop top;

    public BlockShanghaiPSDDoor(final BlockShanghaiPSDTop.EnumPSDTop top) {
        super(114514);
        this.top = top;
    }

    @Override
    public Item m_5456_() {
        return switch (top) {
            case RAILMAP -> Items.SH_PSD_DOOR_RAILMAP.get();
            case DESTINATION -> null;
            case RUNIN -> Items.SH_PSD_DOOR_RUNIN.get();
            case BLANK -> Items.SH_PSD_DOOR_BLANK.get();
        };
    }

    @Override
    public BlockEntityMapper createBlockEntity(BlockPos blockPos, BlockState blockState) {
        return new BlockShanghaiPSDDoor.TileEntitySHPSDDoor(top, blockPos, blockState);
    }

    public static final EnumProperty<BlockShanghaiPSDTop.EnumPSDTop> KIND = EnumProperty.m_61587_("kind", BlockShanghaiPSDTop.EnumPSDTop.class);

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // END, HALF, SIDE and UNLOCKED come from the base door and must stay registered alongside
        // KIND for any state that sets them.
        builder.m_61104_(END, f_54117_, HALF, SIDE, UNLOCKED, KIND);
    }

    public static class TileEntitySHPSDDoor extends BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase {
        private int open;
        /**
         * Not written to the tag; it exists only to animate getOpen and starts at 0.
         */
        private float openClient;

        public TileEntitySHPSDDoor(BlockShanghaiPSDTop.EnumPSDTop top, BlockPos blockPos, BlockState blockState) {
            super(getBlockEntityType(top), blockPos, blockState);
        }

        private static BlockEntityType<?> getBlockEntityType(BlockShanghaiPSDTop.EnumPSDTop top) {
            return switch (top) {
                case RAILMAP -> BlockEntity.SH_PSD_DOOR_RAILMAP_TILE_ENTITY.get();
                case DESTINATION -> null;
                case RUNIN -> BlockEntity.SH_PSD_DOOR_RUNIN_TILE_ENTITY.get();
                case BLANK -> BlockEntity.SH_PSD_DOOR_BLANK_TILE_ENTITY.get();
            };
        }

        @Override
        public void readCompoundTag(CompoundTag compoundTag) {
            open = compoundTag.m_128451_("open");
        }

        @Override
        public void writeCompoundTag(CompoundTag compoundTag) {
            compoundTag.m_128405_("open", open);
        }

        @Override
        public AABB getRenderBoundingBox() {
            return new AABB(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
        }

        @Override
        public void setOpen(int open) {
            // Calls with the same value return early, so no dirty mark or sync is sent for them.
            if (open != this.open) {
                this.open = open;
                m_6596_();
                syncData();
            }
        }

        // Moves the client-side value towards the synced one, one step per frame
        @Override
        public float getOpen(float lastFrameDuration) {
            // The target is open - 0.1. With open = 32 and a frame duration of 1, change is 0.95,
            // so openClient goes 0, 0.95, 1.9 and so on. It snaps to 31.9 once within 0.95, and
            // the method then returns 31.9 / 32 ≈ 0.997.
            final float change = lastFrameDuration * 0.95F;
            if (Math.abs(open - 0.1F - openClient) < change) {
                openClient = open - 0.1F;
            } else if (openClient < open) {
                openClient += change;
            } else {
                openClient -= change;
            }
            return openClient / 32;
        }

        @Override
        public boolean isOpen() {
            return open > 0;
        }
    }
}

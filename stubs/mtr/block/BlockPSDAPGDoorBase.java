// Stand-in for the mtr mod's BlockPSDAPGDoorBase (small working replacement).
package mtr.block;

import mtr.mappings.BlockEntityClientSerializableMapper;
import mtr.mappings.EntityBlockMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.AABB;

/**
 * A door leaf: a two-high piece with a block entity that holds how far it is open.
 */
public abstract class BlockPSDAPGDoorBase extends BlockPSDAPGBase implements EntityBlockMapper {

    public static final EnumProperty<EnumSide> SIDE = EnumProperty.m_61587_("side", EnumSide.class);
    public static final BooleanProperty END = BooleanProperty.m_61465_("end");
    public static final BooleanProperty UNLOCKED = BooleanProperty.m_61465_("unlocked");

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(END, f_54117_, HALF, SIDE, UNLOCKED);
    }

    public static class TileEntityPSDAPGDoorBase extends BlockEntityClientSerializableMapper {

        /**
         * How far the door is open, from 0 (closed) to 32 (fully open).
         */
        private int open;
        private float openClient;

        public TileEntityPSDAPGDoorBase(BlockEntityType<?> type, BlockPos pos, BlockState state) {
            super(type, pos, state);
        }

        @Override
        public void readCompoundTag(CompoundTag compoundTag) {
            open = compoundTag.m_128451_("open");
        }

        @Override
        public void writeCompoundTag(CompoundTag compoundTag) {
            compoundTag.m_128405_("open", open);
        }

        public AABB getRenderBoundingBox() {
            final BlockPos pos = m_58899_();
            return new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1);
        }

        /**
         * Sets the open value; a change marks the entity changed and syncs it.
         */
        public void setOpen(int open) {
            if (open != this.open) {
                this.open = open;
                m_6596_();
                syncData();
            }
        }

        /**
         * The drawn value moves toward open by at most lastFrameDuration per call; answers it as
         * a share of fully open.
         */
        public float getOpen(float lastFrameDuration) {
            openClient += Math.max(-lastFrameDuration, Math.min(lastFrameDuration, open - openClient));
            return openClient / 32;
        }

        public boolean isOpen() {
            return open > 0;
        }
    }
}

// Stand-in for the mtr mod's BlockEntityClientSerializableMapper (small working replacement).
package mtr.mappings;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block entity whose data is kept in a tag: the host's load and save go through
 * readCompoundTag and writeCompoundTag, and syncData sends that tag to the client.
 */
public class BlockEntityClientSerializableMapper extends BlockEntityMapper {

    /**
     * How many times the data was sent to the client (the host's plain counter).
     */
    public int syncCount;

    public BlockEntityClientSerializableMapper(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void m_142466_(CompoundTag compoundTag) {
        super.m_142466_(compoundTag);
        readCompoundTag(compoundTag);
    }

    @Override
    protected void m_183515_(CompoundTag compoundTag) {
        super.m_183515_(compoundTag);
        writeCompoundTag(compoundTag);
    }

    public void readCompoundTag(CompoundTag compoundTag) {
    }

    public void writeCompoundTag(CompoundTag compoundTag) {
    }

    /**
     * Sends this entity's data to the client; in-process the client already shares it, so only
     * the send is counted.
     */
    public void syncData() {
        syncCount++;
    }
}

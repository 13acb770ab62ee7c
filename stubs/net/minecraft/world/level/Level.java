// Stand-in for Minecraft's Level (plain host stand-in: blocks, block entities and fluids by position).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class Level implements LevelAccessor {
    // The host's recursion limit for neighbour shape updates.
    private static final int UPDATE_LIMIT = 512;

    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<BlockPos, Fluid> fluids = new HashMap<>();
    private int updateDepth;

    public Level(boolean isClientSide) {
        f_46443_ = isClientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** The fluid put at the cell, else water when the block there is waterlogged. */
    @Override
    public FluidState m_6425_(BlockPos pos) {
        final BlockState state = m_8055_(pos);
        if (state.m_61138_(BlockStateProperties.f_61362_) && state.m_61143_(BlockStateProperties.f_61362_)) {
            return new FluidState(Fluids.f_76193_);
        }
        // Fluids sit in a separate map here; Minecraft reads a cell's fluid from its block state
        // alone.
        return new FluidState(fluids.getOrDefault(pos, Fluids.f_76191_));
    }

    public void setFluid(BlockPos pos, Fluid fluid) {
        if (fluid == Fluids.f_76191_) {
            fluids.remove(pos);
        } else {
            fluids.put(pos, fluid);
        }
    }

    /**
     * Sets the block, keeps, makes or drops its block entity, then asks the six neighbours for
     * their new shape, each seeing the direction towards this cell.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        final BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        final Block block = state.m_60734_();
        if (block == Blocks.f_50016_) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (old.m_60734_() != block || !(block instanceof EntityBlock)) {
            blockEntities.remove(pos);
        }
        if (block instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
            final BlockEntity created = entityBlock.m_142194_(pos, state);
            if (created != null) {
                created.m_142339_(this);
                blockEntities.put(pos, created);
            }
        }
        // Shape updates run whatever the flags are; Minecraft skips them when the flags ask it to,
        // and also notifies neighbours of the change, which this stub never does.
        if (updateDepth < UPDATE_LIMIT) {
            updateDepth++;
            try {
                for (Direction direction : Direction.values()) {
                    final BlockPos neighborPos = pos.m_121945_(direction);
                    final BlockState neighbor = m_8055_(neighborPos);
                    final BlockState updated = neighbor.m_60734_().m_7417_(neighbor, direction.m_122424_(), state, this, neighborPos, pos);
                    if (updated != neighbor) {
                        m_7731_(neighborPos, updated, flags);
                    }
                }
            } finally {
                updateDepth--;
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    @Override
    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        // This stub ignores dropBlock and always leaves air; Minecraft drops the items on request
        // and leaves a waterlogged block's water behind.
        return !m_8055_(pos).m_60713_(Blocks.f_50016_) && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }
}

// Stand-in for Minecraft's EntityBlock (plain host stand-in).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface EntityBlock {
    /** The block entity for a newly set block, or null for none. */
    BlockEntity m_142194_(BlockPos pos, BlockState state);
}

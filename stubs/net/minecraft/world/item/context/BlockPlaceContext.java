// Stand-in for Minecraft's BlockPlaceContext (plain host stand-in).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.hitResult());
        relativePos = context.m_8083_().m_121945_(context.m_43719_());
    }

    /** The cell the block goes to: next to the clicked face. */
    @Override
    public BlockPos m_8083_() {
        return relativePos;
    }

    /** Whether that cell is free (holds air). */
    public boolean m_7059_() {
        // Only air counts here; Minecraft accepts any replaceable block, including the clicked
        // cell itself.
        return m_43725_().m_8055_(relativePos).m_60713_(Blocks.f_50016_);
    }
}

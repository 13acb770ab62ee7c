// Stand-in for Minecraft's BlockItem (plain host stand-in).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    /** Places the block's placement state in the cell next to the clicked face, then uses up one item. */
    @Override
    public InteractionResult m_6225_(UseOnContext useOnContext) {
        final BlockPlaceContext context = new BlockPlaceContext(useOnContext);
        if (!context.m_7059_()) {
            return InteractionResult.FAIL;
        }
        final BlockState state = block.m_5573_(context);
        final Level level = context.m_43725_();
        final BlockPos pos = context.m_8083_();
        if (state == null || !level.m_7731_(pos, state, 3)) {
            return InteractionResult.FAIL;
        }
        final Player player = context.m_43723_();
        final ItemStack stack = context.m_43722_();
        final BlockState placed = level.m_8055_(pos);
        if (placed.m_60713_(block)) {
            block.m_6402_(level, pos, placed, player, stack);
        }
        if (player == null || !player.m_7500_()) {
            stack.m_41774_(1);
        }
        // This stub always returns SUCCESS and plays no sound, while Minecraft plays the place
        // sound and returns a success that depends on the side.
        return InteractionResult.SUCCESS;
    }
}

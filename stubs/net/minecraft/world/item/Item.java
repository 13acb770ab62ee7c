// Stand-in for Minecraft's Item (plain host stand-in).
package net.minecraft.world.item;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    // Block -> the BlockItem that places it, filled by BlockItem's constructor.
    static final Map<Block, Item> BY_BLOCK = new ConcurrentHashMap<>();

    public Item(Item.Properties properties) {
    }

    /** The item that places the block, or null when none does. */
    public static Item m_41439_(Block block) {
        // Null when no item places the block in this stub; Minecraft gives air instead.
        return BY_BLOCK.get(block);
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public static class Properties {
    }
}

// Stand-in for Minecraft's ItemStack (plain host stand-in).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** The item, or null for the empty stack. */
    public Item m_41720_() {
        // An empty stack gives null in this stub, while Minecraft gives air.
        return m_41613_() > 0 ? item : null;
    }

    public boolean m_150930_(Item item) {
        return m_41720_() == item;
    }

    public int m_41613_() {
        return item == null || count <= 0 ? 0 : count;
    }

    public void m_41774_(int amount) {
        if (this != f_41583_) {
            count -= amount;
        }
    }
}

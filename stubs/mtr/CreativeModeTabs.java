// Stand-in for the mtr mod's CreativeModeTabs (small working replacement).
package mtr;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class CreativeModeTabs {

    /**
     * A creative tab: its id and the supplier of its icon, read when the host builds the tab.
     */
    public static class Wrapper {

        public final ResourceLocation id;
        public final Supplier<ItemStack> icon;

        public Wrapper(ResourceLocation id, Supplier<ItemStack> icon) {
            this.id = id;
            this.icon = icon;
        }
    }
}

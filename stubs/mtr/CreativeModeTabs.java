// Stand-in for the mtr mod's CreativeModeTabs (small working replacement).
package mtr;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class CreativeModeTabs {

    /**
     * A creative tab, known by its id (nothing here builds its icon).
     */
    public static class Wrapper {

        public final ResourceLocation id;

        public Wrapper(ResourceLocation id, Supplier<ItemStack> icon) {
            this.id = id;
        }
    }
}

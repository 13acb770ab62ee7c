// Stand-in for the mtr mod's Items (small working replacement).
package mtr;

import net.minecraft.world.item.Item;

public interface Items {

    /**
     * The brush: holding it in the main hand lets blocks change their look (see IBlock.checkHoldingBrush).
     */
    RegistryObject<Item> BRUSH = new RegistryObject<>(() -> new Item(new Item.Properties()));
}

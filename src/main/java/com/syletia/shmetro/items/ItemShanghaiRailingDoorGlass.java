/*
 * Railing glass item. Type 1 places ERAILING_GLASS_1 and any other value places glass 2, as one
 * two-high column with no top.
 */
package com.syletia.shmetro.items;

import com.syletia.shmetro.Blocks;

/**
 * Places railing glass 1 or 2.
 */
public class ItemShanghaiRailingDoorGlass extends ItemShanghaiPSDAPGBase {
    public ItemShanghaiRailingDoorGlass(int type) {
        super(type == 1 ? Blocks.ERAILING_GLASS_1 : Blocks.ERAILING_GLASS_2, false, false);
    }
}

/*
 * Railing door item. Type 1 places ERAILING_DOOR_1 and any other value places door 2, always as
 * two leaves with no top.
 */
package com.syletia.shmetro.items;

import com.syletia.shmetro.Blocks;

/**
 * Places railing door 1 or 2 as two leaves.
 */
public class ItemShanghaiRailingDoor extends ItemShanghaiPSDAPGBase {
    public ItemShanghaiRailingDoor(int type) {
        super(type == 1 ? Blocks.ERAILING_DOOR_1 : Blocks.ERAILING_DOOR_2, true, false);
    }
}

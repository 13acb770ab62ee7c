/*
 * Chooses which PSD block a numbered item places and hands it to the shared placer. The top is
 * always asked for, and numbers 20 and up are placed as a two-leaf door.
 */
package com.syletia.shmetro.items;

import com.syletia.shmetro.Blocks;

import mtr.RegistryObject;

import net.minecraft.world.level.block.Block;

/**
 * Places a Shanghai PSD piece by its number: 0, 1 and 19 the destination, railmap and blank glass,
 * 10 the end, 20, 21 and 22 the runin, railmap and blank doors.
 */
public class ItemShanghaiPSD extends ItemShanghaiPSDAPGBase {
    public ItemShanghaiPSD(int number) {
        super(getBlock(number), number >= 20, true);
    }

    /**
     * Any number not listed falls to the blank door. For example, 22 lands here and, being at
     * least 20, is placed as a door.
     */
    private static RegistryObject<Block> getBlock(int number) {
        return switch (number) {
            case 0 -> Blocks.SH_PSD_GLASS_DESTINATION;
            case 1 -> Blocks.SH_PSD_GLASS_RAILMAP;
            case 10 -> Blocks.SH_PSD_END;
            case 19 -> Blocks.SH_PSD_GLASS_BLANK;
            case 20 -> Blocks.SH_PSD_DOOR_RUNIN;
            case 21 -> Blocks.SH_PSD_DOOR_RAILMAP;
            default -> Blocks.SH_PSD_DOOR_BLANK;
        };
    }
}

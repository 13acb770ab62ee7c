/*
 * Declares the mod's item constants as RegistryObjects whose suppliers construct each item only
 * when invoked. The railing door and glass items take the same 1 or 2 that the matching
 * BlockEntity door types use.
 */
package com.syletia.shmetro;

import com.syletia.shmetro.items.ItemShanghaiPSD;
import com.syletia.shmetro.items.ItemShanghaiRailingDoor;
import com.syletia.shmetro.items.ItemShanghaiRailingDoorGlass;

import mtr.RegistryObject;

import net.minecraft.world.item.Item;

public interface Items {
	RegistryObject<Item> ERAILING_DOOR_1 = new RegistryObject<>(() -> new ItemShanghaiRailingDoor(1));
	RegistryObject<Item> ERAILING_DOOR_2 = new RegistryObject<>(() -> new ItemShanghaiRailingDoor(2));
	RegistryObject<Item> ERAILING_GLASS_1 = new RegistryObject<>(() -> new ItemShanghaiRailingDoorGlass(1));
	RegistryObject<Item> ERAILING_GLASS_2 = new RegistryObject<>(() -> new ItemShanghaiRailingDoorGlass(2));
	/**
	 * The int passed to ItemShanghaiPSD differs for each item: 0, 1 and 19 for the glass items, 20
	 * to 22 for the doors, and 10 for the end piece.
	 */
	RegistryObject<Item> SH_PSD_GLASS_DESTINATION = new RegistryObject<>(() -> new ItemShanghaiPSD(0));
	RegistryObject<Item> SH_PSD_GLASS_RAILMAP = new RegistryObject<>(() -> new ItemShanghaiPSD(1));
	RegistryObject<Item> SH_PSD_GLASS_BLANK = new RegistryObject<>(() -> new ItemShanghaiPSD(19));
	RegistryObject<Item> SH_PSD_DOOR_RUNIN = new RegistryObject<>(() -> new ItemShanghaiPSD(20));
	RegistryObject<Item> SH_PSD_DOOR_RAILMAP = new RegistryObject<>(() -> new ItemShanghaiPSD(21));
	RegistryObject<Item> SH_PSD_DOOR_BLANK = new RegistryObject<>(() -> new ItemShanghaiPSD(22));
	RegistryObject<Item> SH_PSD_END = new RegistryObject<>(() -> new ItemShanghaiPSD(10));
}

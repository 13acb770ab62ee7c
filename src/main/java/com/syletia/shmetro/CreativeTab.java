/*
 * Declares three creative-mode tabs in the "shmetro" namespace, each pairing an id with a supplier
 * that builds the tab's icon from a registered block.
 */
package com.syletia.shmetro;

import mtr.CreativeModeTabs;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public interface CreativeTab {

	/**
	 * The icon supplier calls Blocks.BELIEF_BEACON.get() only when it is invoked.
	 */
	CreativeModeTabs.Wrapper SHNAVIGATE = new CreativeModeTabs.Wrapper(new ResourceLocation("shmetro", "navigation"), () -> new ItemStack(Blocks.BELIEF_BEACON.get()));
	CreativeModeTabs.Wrapper SHFACILITIES = new CreativeModeTabs.Wrapper(new ResourceLocation("shmetro", "facilities"), () -> new ItemStack(Blocks.ERAILING_DOOR_1.get()));
	CreativeModeTabs.Wrapper SHBLOCKS = new CreativeModeTabs.Wrapper(new ResourceLocation("shmetro", "blocks"), () -> new ItemStack(Blocks.TILES_TIC.get()));

}

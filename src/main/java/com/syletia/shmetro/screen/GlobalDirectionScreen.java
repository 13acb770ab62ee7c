/*
 * Client screen titled from the gui.shmetro.global_direction key. It keeps the target block's
 * position in a public final field for the code that acts on the screen.
 */
package com.syletia.shmetro.screen;

import mtr.mappings.Text;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;

/**
 * The screen a brush opens on a global direction block, for that block's position.
 */
public class GlobalDirectionScreen extends Screen {
    public final BlockPos pos;

    public GlobalDirectionScreen(BlockPos pos) {
        super(Text.translatable("gui.shmetro.global_direction"));
        this.pos = pos;
    }
}

// Stand-in for Minecraft's InteractionHand (plain host stand-in).
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND
}

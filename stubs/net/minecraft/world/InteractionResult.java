// Stand-in for Minecraft's InteractionResult (plain host stand-in).
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS, FAIL
}

// Stand-in for Minecraft's InteractionResult (plain host stand-in).
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, CONSUME_PARTIAL, PASS, FAIL
}

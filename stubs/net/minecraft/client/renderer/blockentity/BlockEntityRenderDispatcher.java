// Stand-in for Minecraft's BlockEntityRenderDispatcher (plain host stand-in: the host makes one and hands it to renderers).
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
    public BlockEntityRenderDispatcher() {
    }
}

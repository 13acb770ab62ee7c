// Stand-in for Minecraft's OverlayTexture (plain host stand-in: the constant only).
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = 10 << 16;
}

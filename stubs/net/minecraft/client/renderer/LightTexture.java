// Stand-in for Minecraft's LightTexture (plain host stand-in: the constant only).
package net.minecraft.client.renderer;

public class LightTexture {
    public static final int f_173040_ = 0xF000F0;
}

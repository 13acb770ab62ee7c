// Stand-in for Minecraft's Minecraft client (plain host stand-in: font, textures and the current screen).
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static Minecraft instance;

    public final Font f_91062_ = new Font();
    public Screen f_91080_;
    private final TextureManager textureManager = new TextureManager();

    private Minecraft() {
    }

    public static synchronized Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public TextureManager m_91097_() {
        return textureManager;
    }

    /** Shows the screen (null closes the current one). */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
    }
}

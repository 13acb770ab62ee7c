// Stand-in for Minecraft's TextureManager (plain host stand-in: a map of registered textures).
package net.minecraft.client.renderer.texture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> byPath = new ConcurrentHashMap<>();

    /** Registers the texture; a different texture registered before under that name is closed. */
    public void m_118495_(ResourceLocation location, AbstractTexture texture) {
        // Only stored here; Minecraft's TextureManager first loads the texture from resources
        // before storing it.
        final AbstractTexture old = byPath.put(location, texture);
        if (old != null && old != texture) {
            old.close();
            old.m_117964_();
        }
    }

    /** The texture registered under that name, or null. */
    public AbstractTexture m_118506_(ResourceLocation location) {
        return byPath.get(location);
    }

    /** Drops the texture from the manager and frees its id. */
    public void m_118513_(ResourceLocation location) {
        final AbstractTexture texture = byPath.remove(location);
        if (texture != null) {
            texture.m_117964_();
        }
    }
}

// Stand-in for Minecraft's AbstractTexture (plain host stand-in: no GPU texture behind it).
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture implements AutoCloseable {
    public void m_117964_() {
    }

    @Override
    public void close() {
    }
}

// Stand-in for Minecraft's AbstractTexture (plain host stand-in: no GPU texture behind it).
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture implements AutoCloseable {
    protected int id = -1;

    public void m_117964_() {
        id = -1;
    }

    @Override
    public void close() {
    }
}

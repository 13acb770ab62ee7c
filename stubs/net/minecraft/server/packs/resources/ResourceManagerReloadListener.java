// Stand-in for Minecraft's ResourceManagerReloadListener (plain host stand-in).
package net.minecraft.server.packs.resources;

public interface ResourceManagerReloadListener {
    void m_6213_(ResourceManager resourceManager);
}

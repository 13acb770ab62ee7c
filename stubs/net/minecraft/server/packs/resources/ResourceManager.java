// Stand-in for Minecraft's ResourceManager (plain host stand-in).
package net.minecraft.server.packs.resources;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    Optional<Resource> m_213713_(ResourceLocation location);

    List<Resource> m_213829_(ResourceLocation location);

    /** Every resource under the folder (any namespace, any depth) whose location passes the filter. */
    Map<ResourceLocation, Resource> m_214159_(String folder, Predicate<ResourceLocation> filter);
}

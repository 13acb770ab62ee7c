// Stand-in for the host's resource packs (plain host stand-in: reads assets/<ns>/<path> from the classpath).
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

/**
 * Reads assets/<namespace>/<path> through the class loader instead of resource packs. Where
 * several classpath roots hold the same file, single lookups and listings both take the first copy
 * the loader finds, whereas Minecraft takes the copy from the highest pack.
 */
public class ClasspathResourceManager implements ResourceManager {
    private static ClassLoader loader() {
        final ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return loader != null ? loader : ClasspathResourceManager.class.getClassLoader();
    }

    private static String file(ResourceLocation location) {
        return "assets/" + location.m_135827_() + "/" + location.m_135815_();
    }

    @Override
    public Optional<Resource> m_213713_(ResourceLocation location) {
        final URL url = loader().getResource(file(location));
        return url == null ? Optional.empty() : Optional.of(new Resource(url::openStream));
    }

    @Override
    public List<Resource> m_213829_(ResourceLocation location) {
        final List<Resource> resources = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader().getResources(file(location)))) {
                resources.add(new Resource(url::openStream));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return resources;
    }

    @Override
    public Map<ResourceLocation, Resource> m_214159_(String folder, Predicate<ResourceLocation> filter) {
        final Map<ResourceLocation, Resource> found = new TreeMap<>();
        try {
            for (URL root : Collections.list(loader().getResources("assets"))) {
                final Path assets = Paths.get(root.toURI());
                try (Stream<Path> files = Files.walk(assets)) {
                    files.filter(Files::isRegularFile).forEach(f -> add(found, assets.relativize(f).toString().replace('\\', '/'), folder, filter));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    // relative is "<ns>/<path>" below assets/.
    private void add(Map<ResourceLocation, Resource> found, String relative, String folder, Predicate<ResourceLocation> filter) {
        final int slash = relative.indexOf('/');
        if (slash < 0 || !relative.startsWith(folder + "/", slash + 1)) {
            return;
        }
        final ResourceLocation location;
        try {
            location = new ResourceLocation(relative.substring(0, slash), relative.substring(slash + 1));
        } catch (IllegalArgumentException e) {
            return;
        }
        if (!found.containsKey(location) && filter.test(location)) {
            m_213713_(location).ifPresent(resource -> found.put(location, resource));
        }
    }
}

// Stand-in for the mtr mod's Utilities (small working replacement).
package mtr.mappings;

import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import net.minecraft.server.packs.resources.Resource;

public class Utilities {

    public static InputStream getInputStream(Resource resource) throws IOException {
        return resource.m_215507_();
    }

    /**
     * Opens the resource; a missing one throws IOException.
     */
    public static InputStream getInputStream(Optional<Resource> resource) throws IOException {
        if (resource.isEmpty()) {
            throw new IOException("Resource not found");
        }
        return getInputStream(resource.get());
    }

    /**
     * A resource holds nothing open here (its streams are closed by their readers), so this does
     * nothing.
     */
    public static void closeResource(Resource resource) throws IOException {
    }
}

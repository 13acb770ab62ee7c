/*
 * Holds client-side graphics shared by the renderers: two AWT fonts, Blockbench models keyed by
 * file name, and textures generated at run time and keyed by string. reload releases every
 * generated texture, then refills the fonts and models from the resource manager. getResource
 * returns a cached texture, or a placeholder while it builds the image on a worker thread. The
 * built texture is registered in the completion step, which runs through the Minecraft executor.
 */
package com.syletia.shmetro.resource;

import com.mojang.blaze3d.platform.NativeImage;
import com.syletia.shmetro.Main;

import java.awt.Font;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Supplier;

import mtr.mappings.Utilities;
import mtr.mappings.UtilitiesClient;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

import org.apache.commons.io.IOUtils;

public class GraphicsCache {
    /**
     * The single shared instance used by the renderers and by ExtensionGraphics.
     */
    public static final GraphicsCache CACHE = new GraphicsCache();
    /**
     * Maps a key to its generated texture; an entry equal to the placeholder means a build is
     * pending or has failed.
     */
    private final HashMap<String, DynamicResource> dynamicResources;

    private static final ResourceLocation DEFAULT_WHITE_RESOURCE = new ResourceLocation("mtr", "textures/block/transparent.png");
    /**
     * Shared placeholder: 16×16, pointing at the transparent texture, and never released by
     * remove.
     */
    private static final DynamicResource DEFAULT_WHITE_DYN_RESOURCE = new DynamicResource(DEFAULT_WHITE_RESOURCE, null);
    /**
     * Null until the first successful reload; a failed load keeps the previous value.
     */
    public Font font;
    public Font fontCjk;
    /**
     * Filled by reload with each .bbmodel under models/dynamic, keyed by file name:
     * models/dynamic/ac.bbmodel gives "ac".
     */
    public final HashMap<String, BlockbenchModel> models;

    public GraphicsCache(){
        models = new HashMap<>();
        dynamicResources = new HashMap<>();
    }

    public void reloadDynamic(){
        System.out.println("MTR-SHM: Reloading dynamic resources");
        // Releases each generated texture; remove skips the placeholder.
        dynamicResources.values().forEach(DynamicResource::remove);
        dynamicResources.clear();
    }

    public void reload(ResourceManager resourceManager){
        System.out.println("MTR-SHM: Reloading resources");
        reloadDynamic();
        models.clear();

        try {
            // Both fonts share one try, so if the first load fails the second is not attempted.
            try (final InputStream stream = Utilities.getInputStream(resourceManager.m_213713_(new ResourceLocation("shmetro", "font/arial.ttf")))) {
                font = Font.createFont(Font.TRUETYPE_FONT, stream);
            }
            try (final InputStream stream = Utilities.getInputStream(resourceManager.m_213713_(new ResourceLocation("shmetro", "font/simhei.ttf")))) {
                fontCjk = Font.createFont(Font.TRUETYPE_FONT, stream);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the path goes into the name, so files with the same path in different namespaces
        // share one key, and the last one parsed replaces the others.
        for (final ResourceLocation id : resourceManager.m_214159_("models/dynamic", path -> path.toString().endsWith(".bbmodel")).keySet()) {
            try {
                // The callback can run once for each resource returned for the id; each put
                // replaces the previous model.
                read(resourceManager, id.toString(), content -> {
                    final String name = id.m_135815_().replace("models/dynamic/", "").replace(".bbmodel", "");
                    Main.LOGGER.info(String.format("Load Blockbench model %s", name));
                    models.put(name, new BlockbenchModel(content));
                });
            } catch (Exception e) {
                Main.LOGGER.error(String.format("MTR-SHM: ERROR Happened while loading Blockbench Model %s, skipping", id.toString()));
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings("CallToPrintStackTrace")
    public DynamicResource getResource(String key, Supplier<NativeImage> supplier) {
        final Minecraft minecraftClient = Minecraft.m_91087_();

        DynamicResource dynamicResource = dynamicResources.get(key);

        if (dynamicResource != null) {
            return dynamicResource;
        }

        // The image is built on a pool thread; the cache and the texture manager are then updated
        // on the render thread.
        CompletableFuture.supplyAsync(() -> {
            NativeImage nativeImage = null;
            try {
                // An exception from the supplier is printed and leaves the image null.
                nativeImage = supplier.get();
                assert nativeImage != null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return nativeImage;
        }).thenAcceptAsync(nativeImage -> {
            // Releases any earlier entry for the key, normally the placeholder stored below, for
            // which remove does nothing.
            final DynamicResource dynamicResourceOld = dynamicResources.get(key);

            if (dynamicResourceOld != null) {
                dynamicResourceOld.remove();
            }

            DynamicResource dynamicResourceNew;
            if (nativeImage == null) {
                // A null image keeps the placeholder, so the key is not rebuilt until
                // reloadDynamic clears it.
                dynamicResourceNew = DEFAULT_WHITE_DYN_RESOURCE;
            } else {
                final DynamicTexture dynamicTexture = new DynamicTexture(nativeImage);
                String newKey = key;
                try {
                    // Turns the key into a valid path: URL-encoded, lower-cased, then every
                    // character outside 0-9, a-z and _ becomes _, so "A B/C" becomes "A+B%2FC",
                    // then "a+b%2fc", then "a_b_2fc".
                    newKey = URLEncoder.encode(key, StandardCharsets.UTF_8);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String lowerKey = newKey.toLowerCase(Locale.ENGLISH);
                final ResourceLocation resourceLocation = new ResourceLocation( "shmetro", "dynamic_texture_" + lowerKey.replaceAll("[^0-9a-z_]", "_"));
                // Registered with the texture manager under this location, so the texture can be
                // bound through resourceLocation.
                minecraftClient.m_91097_().m_118495_(resourceLocation, dynamicTexture);
                dynamicResourceNew = new DynamicResource(resourceLocation, dynamicTexture);
            }
            dynamicResources.put(key, dynamicResourceNew);
        }, minecraftClient);

        // The placeholder entry stops later calls from starting another build for the same key. A
        // build that has already finished keeps its entry.
        if (dynamicResource == null) {
            dynamicResources.putIfAbsent(key, DEFAULT_WHITE_DYN_RESOURCE);
            return DEFAULT_WHITE_DYN_RESOURCE;
        } else {
            return dynamicResource;
        }
    }

    @SuppressWarnings("CallToPrintStackTrace")
    public static void read(ResourceManager manager, String path, Consumer<String> callback) {
        try {
            UtilitiesClient.getResources(manager, new ResourceLocation(path)).forEach(resource -> {
                try {
                    try (final InputStream stream = Utilities.getInputStream(resource)) {
                        callback.accept(IOUtils.toString(stream, StandardCharsets.UTF_8));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Utilities.closeResource(resource);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * A texture location paired with the pixel size of its image.
     */
    public static class DynamicResource {

        public final int width;
        public final int height;
        public final ResourceLocation resourceLocation;

        public DynamicResource(ResourceLocation resourceLocation, DynamicTexture dynamicTexture) {
            this.resourceLocation = resourceLocation;
            // Falls back to 16×16 when there is no texture or no image, the same size as the
            // placeholder.
            if (dynamicTexture != null) {
                final NativeImage nativeImage = dynamicTexture.m_117991_();
                if (nativeImage != null) {
                    this.width = nativeImage.m_84982_();
                    this.height = nativeImage.m_85084_();
                } else {
                    this.width = 16;
                    this.height = 16;
                }
            } else {
                this.width = 16;
                this.height = 16;
            }
        }

        /**
         * Frees the texture registered at this location and closes it; the placeholder location is
         * skipped because every pending key shares it.
         */
        private void remove() {
            if (!this.resourceLocation.equals(DEFAULT_WHITE_RESOURCE)) {
                final TextureManager textureManager = Minecraft.m_91087_().m_91097_();
                textureManager.m_118513_(this.resourceLocation);
                final AbstractTexture abstractTexture = textureManager.m_118506_(this.resourceLocation);
                if (abstractTexture != null) {
                    abstractTexture.m_117964_();
                    abstractTexture.close();
                }
            }
        }
    }
}

// Stand-in for Minecraft's NativeImage (plain host stand-in: an image's pixels, PNG read by ImageIO).
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public final class NativeImage implements AutoCloseable {
    private final BufferedImage image;

    /**
     * Pixels always start zeroed here, even without calloc, unlike Minecraft.
     */
    public NativeImage(Format format, int width, int height, boolean useCalloc) {
        this(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB));
    }

    private NativeImage(BufferedImage image) {
        this.image = image;
    }

    public static NativeImage m_85058_(InputStream stream) throws IOException {
        final BufferedImage image = ImageIO.read(stream);
        if (image == null) {
            throw new IOException("Could not load image: not a readable PNG");
        }
        return new NativeImage(image);
    }

    public int m_84982_() {
        return image.getWidth();
    }

    public int m_85084_() {
        return image.getHeight();
    }

    /** The pixel at (x, y), packed as the host packs it: alpha, blue, green, red from the high byte down. */
    public int m_84985_(int x, int y) {
        final int argb = image.getRGB(x, y);
        return argb & 0xFF00FF00 | (argb & 0xFF) << 16 | argb >> 16 & 0xFF;
    }

    /**
     * Frees nothing here; Minecraft frees the image's native memory.
     */
    @Override
    public void close() {
    }

    public enum Format {
        RGBA
    }
}

// Stand-in for Minecraft's Font (plain host stand-in: records what is drawn, fixed advance per character).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;

import org.joml.Matrix4f;

public class Font {
    private static final int ADVANCE = 6;

    public final List<Drawn> drawn = Collections.synchronizedList(new ArrayList<>());

    public int m_92895_(String text) {
        // Every character is 6 wide in this stub; Minecraft's Font adds up each glyph's own
        // advance.
        return text == null ? 0 : text.length() * ADVANCE;
    }

    /** Records the text with a copy of the pose; answers the x after it. */
    public float m_271703_(String text, float x, float y, int color, boolean shadow, Matrix4f pose, MultiBufferSource buffers, DisplayMode mode, int backgroundColor, int packedLight) {
        drawn.add(new Drawn(text, x, y, color, new Matrix4f(pose)));
        return x + m_92895_(text);
    }

    public record Drawn(String text, float x, float y, int color, Matrix4f pose) {
    }

    public enum DisplayMode {
        NORMAL
    }
}

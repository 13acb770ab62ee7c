/*
 * Helpers for two text paths. One draws in-world text with the host font through a PoseStack and
 * buffer source; the other paints text with AWT onto a Graphics2D for generated images. A colour
 * rule picks readable text over a given background.
 */
package com.syletia.shmetro.resource;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;
import java.awt.Graphics2D;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;

/**
 * Text drawing for the renderers (host font, in the world) and for generated textures (AWT).
 */
public class GraphicsHelper {
    /**
     * Draws text with the host font centred on (x, y), scaled by sx, sy, sz.
     */
    public static void drawTextFont(PoseStack poseStack, MultiBufferSource buffers, BlockEntityRenderDispatcher dispatcher, String text, float x, float y, int r, int g, int b, int light, float sx, float sy, float sz) {
        // Passes align 1, so this form always centres the text on x.
        drawTextFont(poseStack, buffers, dispatcher, text, x, y, r, g, b, light, sx, sy, sz, 1);
    }

    /**
     * Draws text with the host font at (x, y), scaled by sx, sy, sz: align 1 centres it on x, any
     * other value starts it at x. x and y are in the scaled font units; the scale stays inside this
     * call.
     */
    public static void drawTextFont(PoseStack poseStack, MultiBufferSource buffers, BlockEntityRenderDispatcher dispatcher, String text, float x, float y, int r, int g, int b, int light, float sx, float sy, float sz, int align) {
        final Font font = Minecraft.m_91087_().f_91062_;
        // Centring uses the unscaled font width, which matches x because x is also in font units
        // before the scale. Text 20 wide at x 0 starts at -10.
        final float left = align == 1 ? x - font.m_92895_(text) / 2F : x;
        // Alpha is forced opaque and each channel is masked to 8 bits, so r 255, g 128, b 0 gives
        // 0xFFFF8000.
        final int color = 0xFF000000 | (r & 0xFF) << 16 | (g & 0xFF) << 8 | (b & 0xFF);
        // Push and pop keep the scale local, so the caller's pose is unchanged afterwards.
        poseStack.m_85836_();
        poseStack.m_85841_(sx, sy, sz);
        font.m_271703_(text, left, y, color, false, poseStack.m_85850_().m_252922_(), buffers, Font.DisplayMode.NORMAL, 0, light);
        poseStack.m_85849_();
    }

    /**
     * Width of the text in pixels when drawn with this font.
     */
    public static int measureImageText(Graphics2D g2d, java.awt.Font font, String text) {
        return g2d.getFontMetrics(font).stringWidth(text);
    }

    /**
     * Draws the text on baseline y, starting at x for "left" or centred on x for "middle".
     */
    public static void drawImageTextAlign(Graphics2D g2d, java.awt.Font font, String text, int x, int y, String align) {
        // Any other align, null included, starts at x. The halving is integer division, so a width
        // of 15 shifts the text left by 7.
        final int left = "middle".equals(align) ? x - measureImageText(g2d, font, text) / 2 : x;
        // The font stays set on g2d after this returns.
        g2d.setFont(font);
        g2d.drawString(text, left, y);
    }

    /**
     * Text colour for a background: white on dark colours, black on light ones (Rec. 601 luma
     * below half counts as dark).
     */
    public static Color foreground(int rgb) {
        final int r = rgb >> 16 & 0xFF, g = rgb >> 8 & 0xFF, b = rgb & 0xFF;
        // Luma is kept in thousandths so the sum stays an integer. Grey 0x808080 gives 128000,
        // which is not below the limit, so black; 0x7F7F7F gives 127000, so white.
        return 299 * r + 587 * g + 114 * b < 128 * 1000 ? Color.WHITE : Color.BLACK;
    }
}

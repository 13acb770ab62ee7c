/*
 * Builds a horizontal strip image listing metro routes: numbered lines as square colour tiles,
 * then one caption that repeats their numbers, then a colour box for each other route holding its
 * CJK and English name. getSHRoutes hashes the route ids into a cache key and passes getSHRoutesI
 * to GraphicsCache as the image builder. getSHRoutesI measures everything on a throwaway 1×1
 * canvas to size the real 100 px high image. It then draws with the same offsets and round-trips
 * the result through PNG bytes into a NativeImage.
 */
package com.syletia.shmetro.resource;

import com.mojang.blaze3d.platform.NativeImage;
import com.syletia.shmetro.rmg.RMGMain;
import com.syletia.shmetro.utils.StringUtil;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import mtr.client.ClientData;
import mtr.data.Route;

public class ExtensionGraphics {
    @SuppressWarnings("CallToPrintStackTrace")
    private static NativeImage getSHRoutesI(List<Long> routeIds) throws IOException {
        final List<Route> routes = routeIds.stream().map(ClientData.DATA_CACHE.routeIdMap::get).sorted((route1, route2) -> Collator.getInstance(Locale.CHINA).compare(route1.name, route2.name)).toList();
        int width = 15;
        boolean captionAdded = false;
        List<String> digitLines = new ArrayList<>();
        // Serves only for measuring: text widths come from this Graphics2D's font metrics, so the
        // width must be known before the real image is allocated.
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);

        Graphics2D g2d = image.createGraphics();

        // Anti-aliasing - Shapes
        g2d.setRenderingHint(
                RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);

        // Anti-aliasing - Text
        g2d.setRenderingHint(
                RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        // Width starts with a 15 px left margin. Each digit line adds 90 (an 80 px tile plus gap).
        // The first other route adds 10 plus the wider caption once, then every other route adds
        // 20 plus its wider name. E.g. two digit lines, caption 60, one name 100:
        // 15+90+90+10+60+20+100 = 385. A name box is drawn 20 px wider than its step, so a last route
        // that is not a digit line adds 20 more.
        for(int i = 0; i < routes.size(); i++){
            if(RMGMain.isDigitLine(routes.get(i).name)){
                width += 90;
                // Collected in sorted order for the caption's "Line" text.
                digitLines.add(RMGMain.getDigitLine(routes.get(i).name));
            } else {
                if(!captionAdded){
                    width += 10;
                    // The caption is as wide as the wider of its English list of lines and its CJK
                    // label.
                    width += Math.max(GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.font.deriveFont(20f), "Line " + String.join(", ", digitLines)), GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(36f), "号线"));
                    captionAdded = true;
                }
                width += 20;
                width += Math.max(GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.font.deriveFont(18f), StringUtil.getEngMain(routes.get(i).name)), GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(28f), StringUtil.getCjkMain(routes.get(i).name)));
                if(i == routes.size() - 1){
                    width += 20;
                }
            }
        }

        // Fixed height of 100: every box is 70 px tall at y 15, which leaves 15 px above and
        // below.
        image = new BufferedImage(width, 100, BufferedImage.TYPE_INT_ARGB);

        g2d = image.createGraphics();

        captionAdded = false;
        // Restarts at 0 rather than 15, because each draw call adds the 15 px margin itself.
        width = 0;
        // Anti-aliasing - Shapes
        g2d.setRenderingHint(
                RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);

        // Anti-aliasing - Text
        g2d.setRenderingHint(
                RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        for(int i = 0; i < routes.size(); i++){
            if(RMGMain.isDigitLine(routes.get(i).name)){
                g2d.setColor(Color.WHITE);
                // Digit tile: a white 80×70 rectangle under a route-coloured 76×66 fill starting 1
                // px in; the number is centred 40 px in, with its baseline at 85.
                g2d.fillRect(15 + width, 15, 80, 70);
                g2d.setColor(new Color(routes.get(i).color));
                g2d.fillRect(16 + width, 16, 76, 66);
                g2d.setColor(GraphicsHelper.foreground(routes.get(i).color));
                GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.font.deriveFont(72f), RMGMain.getDigitLine(routes.get(i).name), 15 + width + 40, 85, "middle");
                width += 90;
            } else {
                if(!captionAdded){
                    width += 10;
                    g2d.setColor(Color.WHITE);
                    GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(36f), "号线", 15 + width, 60, "left");
                    // Caption in white, left-aligned: the CJK label sits on baseline 60 and the
                    // English line list on baseline 85.
                    GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.font.deriveFont(20f), "Line " + String.join(", ", digitLines), 15 + width, 85, "left");
                    width += Math.max(GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.font.deriveFont(20f), "Line " + String.join(", ", digitLines)), GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(36f), "号线"));
                    captionAdded = true;
                }
                width += 20;
                int nameWidth = Math.max(GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.font.deriveFont(18f), StringUtil.getEngMain(routes.get(i).name)), GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(28f), StringUtil.getCjkMain(routes.get(i).name)));
                g2d.setColor(Color.WHITE);
                // The white box is nameWidth+20 wide; the coloured fill starts 1 px right and down
                // and has the same width.
                g2d.fillRect(15 + width, 15, nameWidth + 20, 70);
                g2d.setColor(new Color(routes.get(i).color));
                g2d.fillRect(16 + width, 16, nameWidth + 20, 66);
                g2d.setColor(GraphicsHelper.foreground(routes.get(i).color));
                // Both lines centre on the box: with width 200 and nameWidth 100 the box starts at
                // 216 and the text centres at 216+50+10 = 276.
                GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(28f), StringUtil.getCjkMain(routes.get(i).name), 16 + width + nameWidth / 2 + 10, 70, "middle");
                GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.font.deriveFont(18f), StringUtil.getEngMain(routes.get(i).name), 16 + width + nameWidth / 2 + 10, 85, "middle");
                width += nameWidth;
            }
        }

        g2d.dispose();

        // Only returned if PNG encoding fails, else closed. Its width is the second-pass offset,
        // which lacks the 15 px margin.
        final NativeImage fallback = new NativeImage(NativeImage.Format.RGBA, width, 100, false);

        final InputStream pngStream;

        final ByteArrayOutputStream os = new ByteArrayOutputStream();

        try {
            // Encoded to PNG in memory, then decoded by NativeImage, because the game texture is
            // made from a NativeImage, not a BufferedImage.
            ImageIO.write(image, "png", os);

            pngStream = new ByteArrayInputStream(os.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();

            return fallback;
        }

        fallback.close();
        return NativeImage.m_85058_(pngStream);
    }

    /**
     * Returns null only when MD5 is unavailable; otherwise it returns whatever GraphicsCache
     * gives, which is the placeholder until the image has been built.
     */
    public static GraphicsCache.DynamicResource getSHRoutes(List<Long> routeIds) {
        final MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        // Each id is hashed as its decimal text followed by "0000", so ids 5 then 12 hash the text
        // 50000120000. The key follows the given order of ids while the drawing sorts them, so the
        // same routes in another order get their own key and an identical image.
        routeIds.forEach(r -> {
            md.update(r.toString().getBytes());
            md.update("0000".getBytes());
        });

        // The digest is printed in hex through BigInteger, which drops leading zero digits.
        return GraphicsCache.CACHE.getResource(String.format("sh_route_square_%s", new BigInteger(1, md.digest()).toString(16)), () -> {
            try {
                return getSHRoutesI(routeIds);
            } catch (IOException e) {
                // A failed build yields null, which GraphicsCache turns into its placeholder
                // texture.
                return null;
            }
        });
    }

}

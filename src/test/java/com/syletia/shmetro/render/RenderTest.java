/*
 * Renders placed blocks through ExampleHost.render on a client Level and checks what is drawn:
 * model vertices, per-texture vertex counts for ticket gates, and the texts on station boards. It
 * also checks GraphicsCache, which builds images off the render thread and hands out PLACEHOLDER
 * until Minecraft.runQueuedTasks registers the texture; await polls that cycle. ClientData
 * stations and routes and the cache's dynamic entries are shared statics, so clear undoes them
 * before and after each test. Name splitting and digit-line detection are checked directly at the
 * end.
 */
package com.syletia.shmetro.render;

import com.mojang.blaze3d.platform.NativeImage;
import com.syletia.shmetro.blocks.BlockPassingSM;
import com.syletia.shmetro.resource.ExtensionGraphics;
import com.syletia.shmetro.resource.GraphicsCache;
import com.syletia.shmetro.rmg.RMGMain;
import com.syletia.shmetro.utils.StringUtil;

import host.ExampleHost;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import mtr.RegistryClient;
import mtr.client.ClientData;
import mtr.data.Route;
import mtr.data.Station;
import mtr.data.TicketSystem.EnumTicketBarrierOpen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ClasspathResourceManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RenderTest {
    /**
     * What the cache returns while an image is missing or has failed; await keeps polling while a
     * lookup still equals it.
     */
    private static final ResourceLocation PLACEHOLDER = new ResourceLocation("mtr", "textures/block/transparent.png");
    /**
     * The name has a "||" extra part, and the boards must show only the parts before it.
     */
    private static final Station STATION = new Station("人民广场|People's Square||Metro", -20, -5, -1, 5);
    /**
     * A client-side level; JUnit creates a new test instance, and so a new level, for every test.
     */
    private final Level level = new Level(true);
    private final Player player = new Player(level);

    @BeforeAll
    static void start() {
        ExampleHost.start();
    }

    @BeforeEach
    @AfterEach
    void clear() {
        ClientData.STATIONS.remove(STATION);
        // Route ids 6061 to 6069 are the ones the badge tests add; removing them and reloading
        // dynamic resources stops a badge built in one test from being found by another.
        ClientData.DATA_CACHE.routeIdMap.keySet().removeIf(id -> id > 6060 && id < 6070);
        GraphicsCache.CACHE.reloadDynamic();
    }

    @Test
    void blockbenchModelsDrawAtTheirBlocks() {
        // Clearing models first forces reloadResources to load them again from the classpath.
        GraphicsCache.CACHE.models.clear();
        RegistryClient.reloadResources(new ClasspathResourceManager());
        player.setDirection(Direction.EAST);
        final String[] names = {"ac", "belief_beacon", "iron_frame", "security_check_pole"};
        final BlockPos[] positions = new BlockPos[4];
        for (int i = 0; i < 4; i++) {
            positions[i] = place(names[i], 3 * i);
        }
        final MultiBufferSource.BufferSource source = ExampleHost.render(level, positions);
        // belief_beacon is the reference: 24 vertices, all inside the block's cell, measured from
        // its bottom centre.
        final List<float[]> belief = vertices(source, names[1], 3);
        assertEquals(24, belief.size());
        for (final float[] v : belief) {
            assertTrue(Math.abs(v[0]) <= 0.5 && v[1] >= 0 && v[1] <= 1 && Math.abs(v[2]) <= 0.5);
        }
        // Only ac (i == 0) is expected to be rotated about Y, by EAST's m_122435_ negated and in
        // radians. The other models must match the reference exactly, and the last two components
        // of each vertex are compared unrotated.
        final float turn = (float) Math.toRadians(-Direction.EAST.m_122435_());
        for (int i = 0; i < 4; i++) {
            final List<float[]> drawn = vertices(source, names[i], 3 * i);
            assertEquals(24, drawn.size(), names[i]);
            for (int v = 0; v < 24; v++) {
                final float[] b = belief.get(v);
                final Vector3f p = new Vector3f(b[0], b[1], b[2]);
                if (i == 0) {
                    p.rotateY(turn);
                }
                assertArrayEquals(new float[]{p.x, p.y, p.z, b[3], b[4]}, drawn.get(v), 1e-4F, names[i]);
            }
        }
    }

    @Test
    void ticketGatesDrawSidePanelAndModel() {
        player.setDirection(Direction.NORTH);
        // Vertex counts per texture: 48 means the side panel and the model share one texture; the
        // 2010 exit draws its panel with the entrance texture and 24 vertices each.
        assertEquals(Map.of("passing_2000_entrance_close", 48), draw(place("sh_pass_2000_entrance", 0)));
        assertEquals(Map.of("passing_2010_entrance_close", 24, "passing_2010_exit_close", 24), draw(place("sh_pass_2010_exit", 3)));
        assertEquals(Map.of("passing_2020_entrance_close", 48), draw(place("sh_pass_2020_entrance", 6)));
    }

    @Test
    void gateSidePanelAndOpenModelRules() {
        player.setDirection(Direction.NORTH);
        // West is the counter-clockwise side of north: each gate checks the one on its left.
        final String[] ids = {"sh_pass_2000_entrance", "sh_pass_2000_entrance", "sh_pass_2000_exit", "sh_pass_2010_exit"};
        // Gates at x 0 to 3, all OPEN. Gate 0 has no neighbour and draws both panel and model.
        // Gate 1 sits beside the same gate and draws only its model. Gates 2 and 3 sit beside a
        // different gate and keep their panels.
        for (int x = 0; x < 4; x++) {
            open(place(ids[x], x), EnumTicketBarrierOpen.OPEN);
        }
        assertEquals(Map.of("passing_2000_entrance_close", 24, "passing_2000_entrance_open", 24), draw(pos(0)));
        assertEquals(Map.of("passing_2000_entrance_open", 24), draw(pos(1)));
        assertEquals(Map.of("passing_2000_entrance_close", 24, "passing_2000_exit_open", 24), draw(pos(2)));
        assertEquals(Map.of("passing_2010_entrance_close", 24, "passing_2010_exit_open", 24), draw(pos(3)));
        // OPEN_CONFIG draws the same open model as OPEN.
        open(pos(1), EnumTicketBarrierOpen.OPEN_CONFIG);
        assertEquals(Map.of("passing_2000_entrance_open", 24), draw(pos(1)));
        // Closing turns the model texture to its close form, while the set of gates drawing a
        // panel stays the same.
        open(pos(1), EnumTicketBarrierOpen.CLOSED);
        open(pos(2), EnumTicketBarrierOpen.CLOSED);
        assertEquals(Map.of("passing_2000_entrance_close", 24), draw(pos(1)));
        assertEquals(Map.of("passing_2000_entrance_close", 24, "passing_2000_exit_close", 24), draw(pos(2)));
    }

    @Test
    void stationBoardsDrawTheirStationsName() {
        ClientData.STATIONS.add(STATION);
        int x = -15;
        for (final String id : new String[]{"stn_inf_board_single", "stn_inf_board_double", "stn_name_wall"}) {
            // stn_name_wall draws one face of text and the boards draw two, each face CJK then
            // English.
            final int faces = id.equals("stn_name_wall") ? 1 : 2;
            assertEquals(texts(faces, "人民广场", "People's Square"), drawnTexts(place(id, x)), id);
            // At -x (15, 12, 9) no station is found, so the boards show an empty CJK name and
            // Untitled.
            assertEquals(texts(faces, "", "Untitled"), drawnTexts(place(id, -x)), id);
            x += 3;
        }
    }

    @Test
    void routeBadgeIsBuiltOffThreadAndRegistered() throws Exception {
        ClientData.DATA_CACHE.routeIdMap.put(6061L, new Route("1号线|Line 1", 0x202020));
        ClientData.DATA_CACHE.routeIdMap.put(6062L, new Route("16号线|Line 16", 0x202080));
        final List<Long> ids = List.of(6061L, 6062L);
        // The first lookup returns the placeholder at once while the badge is being built.
        assertEquals(PLACEHOLDER, ExtensionGraphics.getSHRoutes(ids).resourceLocation);
        final GraphicsCache.DynamicResource badge = await(() -> ExtensionGraphics.getSHRoutes(ids));
        // The texture name ends in the hex MD5 of "6061000060620000"; BigInteger's toString drops
        // leading zero digits, and the expected name uses the same form.
        final String md5 = new BigInteger(1, MessageDigest.getInstance("MD5").digest("6061000060620000".getBytes())).toString(16);
        final ResourceLocation location = new ResourceLocation("shmetro", "dynamic_texture_sh_route_square_" + md5);
        assertEquals(location, badge.resourceLocation);
        // Two digit lines only: a 15 margin plus one 90-wide tile each gives 195, with no caption
        // or name box.
        assertEquals(15 + 2 * 90, badge.width);
        assertEquals(100, badge.height);
        assertTrue(Minecraft.m_91087_().m_91097_().m_118506_(location) instanceof DynamicTexture);
    }

    @Test
    void badgeLaysOutTilesCaptionAndNameBoxes() throws Exception {
        ClientData.DATA_CACHE.routeIdMap.put(6063L, new Route("浦江线|Pujiang Line", 0x999999));
        ClientData.DATA_CACHE.routeIdMap.put(6064L, new Route("2号线|Line 2", 0x82BF25));
        ClientData.DATA_CACHE.routeIdMap.put(6065L, new Route("1号线|Line 1", 0xE3002B));
        final Graphics2D g2d = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        final java.awt.Font font = GraphicsCache.CACHE.font, cjk = GraphicsCache.CACHE.fontCjk;
        // Caption and name widths are the wider of each English and CJK line at these sizes,
        // measured with antialiasing on.
        final int caption = Math.max(g2d.getFontMetrics(font.deriveFont(20f)).stringWidth("Line 1, 2"), g2d.getFontMetrics(cjk.deriveFont(36f)).stringWidth("号线"));
        final int name = Math.max(g2d.getFontMetrics(font.deriveFont(18f)).stringWidth("Pujiang Line"), g2d.getFontMetrics(cjk.deriveFont(28f)).stringWidth("浦江线"));
        // Sorted by name, the digit lines come first whatever the order of the ids.
        final GraphicsCache.DynamicResource badge = await(() -> ExtensionGraphics.getSHRoutes(List.of(6063L, 6064L, 6065L)));
        // Margin and two tiles, then caption and name widths with the 10, 20 and 20 gaps the test
        // expects.
        assertEquals(15 + 90 + 90 + 10 + caption + 20 + name + 20, badge.width);
        // Nothing in the left margin; each number in the middle of its own tile, white on red and black on
        // green; the names black on their grey box.
        final NativeImage image = ((DynamicTexture) Minecraft.m_91087_().m_91097_().m_118506_(badge.resourceLocation)).m_117991_();
        for (int y = 0; y < 100; y++) {
            for (int x = 0; x < 15; x++) {
                // >>> 24 keeps the alpha byte; 0 means fully transparent.
                assertEquals(0, image.m_84985_(x, y) >>> 24);
            }
        }
        // White pixels in the first tile's span, 16 to 92, must centre within 5 of 55.
        assertEquals(55, middle(image, 0xFFFFFFFF, 16, 92), 5);
        // The caption's two lines do not share a baseline: a blank row lies between them.
        final int[] rows = IntStream.range(0, 100).filter(y -> IntStream.range(205, 205 + caption).anyMatch(x -> image.m_84985_(x, y) >>> 24 != 0)).toArray();
        // rows lists each row with caption pixels. Rows with no gap would give last - first =
        // length - 1, so last - first >= length needs at least one empty row between the two
        // lines.
        assertTrue(rows[rows.length - 1] - rows[0] >= rows.length);
        // Black pixels in the second tile, 106 to 182, must centre near 145.
        assertEquals(145, middle(image, 0xFF000000, 106, 182), 5);
        final int box = 15 + 90 + 90 + 10 + caption + 20 + 1;
        // middle returns -1 when nothing is found, so a result above box proves black name text
        // lies to the right of the caption.
        assertTrue(middle(image, 0xFF000000, box, image.m_84982_()) > box);
    }

    @Test
    void cacheEncodesKeysAndKeepsThePlaceholderOnFailure() throws Exception {
        // A built image is registered only when the render thread runs its tasks.
        final CountDownLatch built = new CountDownLatch(1);
        // The key "A b/c" is expected as dynamic_texture_a_b_2fc: lower case, the space as an
        // underscore and "/" as 2f.
        GraphicsCache.CACHE.getResource("A b/c", () -> {
            built.countDown();
            return new NativeImage(NativeImage.Format.RGBA, 3, 2, false);
        });
        built.await();
        sleep();
        // The image has been built, but without runQueuedTasks no texture is registered yet.
        assertNull(Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("shmetro", "dynamic_texture_a_b_2fc")));
        // The null supplier of this later lookup does not answer it: the 3 by 2 size comes from
        // the first supplier's image.
        final GraphicsCache.DynamicResource made = await(() -> GraphicsCache.CACHE.getResource("A b/c", () -> null));
        assertEquals(new ResourceLocation("shmetro", "dynamic_texture_a_b_2fc"), made.resourceLocation);
        assertEquals(3, made.width);
        assertEquals(2, made.height);
        final CountDownLatch latch = new CountDownLatch(2);
        // One supplier returns null and the other throws. Even after the queued tasks run, both
        // keys must stay on the placeholder with width 16 and no registered texture.
        final List<Supplier<NativeImage>> failing = List.of(() -> null, () -> {
            throw new IllegalStateException("no image");
        });
        for (int i = 0; i < 2; i++) {
            final Supplier<NativeImage> supplier = failing.get(i);
            GraphicsCache.CACHE.getResource("Fail " + i, () -> {
                latch.countDown();
                return supplier.get();
            });
        }
        // The latch only shows that both suppliers have started; sleep gives them time to finish.
        latch.await();
        sleep();
        Minecraft.m_91087_().runQueuedTasks();
        for (int i = 0; i < 2; i++) {
            final GraphicsCache.DynamicResource resource = GraphicsCache.CACHE.getResource("Fail " + i, () -> null);
            assertEquals(PLACEHOLDER, resource.resourceLocation);
            assertEquals(16, resource.width);
            assertNull(Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("shmetro", "dynamic_texture_fail_" + i)));
        }
    }

    @Test
    void nameSplitsAndDigitLines() {
        // Only the parts before "||" count; the CJK main joins the CJK parts with spaces and the
        // English main joins the Latin parts.
        assertEquals("上海 火车站", StringUtil.getCjkMain("上海|Shanghai|火车站|Railway Station||虹桥|Hongqiao"));
        assertEquals("Shanghai Railway Station", StringUtil.getEngMain("上海|Shanghai|火车站|Railway Station||虹桥|Hongqiao"));
        assertEquals("東京 とうきょう 서울", StringUtil.getCjkMain("東京|とうきょう|서울|Tokyo"));
        // A missing part gives an empty string rather than null.
        assertEquals("", StringUtil.getCjkMain("Untitled"));
        assertEquals("", StringUtil.getEngMain("人民广场||Extra"));
        assertEquals("", StringUtil.getEngMain("||Extra"));
        assertTrue(RMGMain.isDigitLine("Line 16|16号线"));
        assertEquals("16", RMGMain.getDigitLine("Line 16|16号线"));
        assertFalse(RMGMain.isDigitLine("16号线支线|Line 16 Branch"));
        assertFalse(RMGMain.isDigitLine("浦江线|Pujiang Line"));
        assertFalse(RMGMain.isDigitLine("Line 5||5号线"));
        assertEquals("", RMGMain.getDigitLine("浦江线|Pujiang Line"));
    }

    private BlockPos place(String id, int x) {
        // The item is used on (x, 0, 0) with face UP; the render tests read the block at pos(x),
        // which is (x, 1, 0).
        ExampleHost.useItem(player, id, new BlockPos(x, 0, 0), Direction.UP, 1);
        return pos(x);
    }

    private static BlockPos pos(int x) {
        return new BlockPos(x, 1, 0);
    }

    private void open(BlockPos pos, EnumTicketBarrierOpen open) {
        // Writes OPEN straight into the block state, so the gate's look changes without anyone
        // passing through.
        level.m_46597_(pos, level.m_8055_(pos).m_61124_(BlockPassingSM.OPEN, open));
    }

    /** Vertex counts by texture name for one render of the block entity at pos. */
    private Map<String, Integer> draw(BlockPos pos) {
        final Map<String, Integer> counts = new TreeMap<>();
        // Renders once and sums vertices per texture path, with "textures/block/" and ".png"
        // removed, so the ac texture counts under "ac".
        ExampleHost.render(level, pos).buffers.forEach((type, buffer) -> counts.merge(type.texture.m_135815_().replaceAll("textures/block/|\\.png", ""), buffer.vertices.size(), Integer::sum));
        return counts;
    }

    /** The vertices drawn with the model's texture, relative to the bottom centre of the block at x. */
    private static List<float[]> vertices(MultiBufferSource.BufferSource source, String name, int x) {
        // Keeps only the model's own texture; subtracting x + 0.5, 1 and 0.5 moves vertex (x +
        // 0.5, 1, 0.5) to the origin.
        return source.buffers.entrySet().stream().filter(e -> e.getKey().texture.equals(new ResourceLocation("shmetro", "textures/block/" + name + ".png")))
                .flatMap(e -> e.getValue().vertices.stream()).map(v -> new float[]{v[0] - x - 0.5F, v[1] - 1, v[2] - 0.5F, v[3], v[4]}).toList();
    }

    private List<String> drawnTexts(BlockPos pos) {
        final List<?> drawn = Minecraft.m_91087_().f_91062_.drawn;
        // The recorded text list is shared, so it is cleared before rendering to keep only this
        // block's texts.
        drawn.clear();
        ExampleHost.render(level, pos);
        return Minecraft.m_91087_().f_91062_.drawn.stream().map(d -> d.text()).toList();
    }

    private static List<String> texts(int faces, String cjk, String eng) {
        return faces == 1 ? List.of(cjk, eng) : List.of(cjk, eng, cjk, eng);
    }

    /** The middle of the leftmost and rightmost pixels of the given colour in x1 to x2 (inside a tile's edge), -1 if none. */
    private static int middle(NativeImage image, int colour, int x1, int x2) {
        // left starts at x2 and right at x1, so with no match left > right and -1 is returned; a
        // single match at 50 gives 50. Only rows 16 to 81 are scanned.
        int left = x2, right = x1;
        for (int x = x1; x < x2; x++) {
            for (int y = 16; y < 82; y++) {
                if (image.m_84985_(x, y) == colour) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        return left > right ? -1 : (left + right) / 2;
    }

    private static GraphicsCache.DynamicResource await(Supplier<GraphicsCache.DynamicResource> lookup) throws InterruptedException {
        GraphicsCache.DynamicResource resource = lookup.get();
        // At most 100 polls 50 ms apart, about 5 s, running queued tasks each time so that a
        // finished image gets registered; after that the placeholder is returned and the caller's
        // asserts fail.
        for (int i = 0; i < 100 && resource.resourceLocation.equals(PLACEHOLDER); i++) {
            Thread.sleep(50);
            Minecraft.m_91087_().runQueuedTasks();
            resource = lookup.get();
        }
        return resource;
    }

    private static void sleep() {
        try {
            // A fixed 200 ms wait for background builds; an interruption is rethrown unchecked so
            // callers need not declare it.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}

// Example host: does the loader's and the game's part for the mod and prints what came out (stand-in, see README).
package host;

import com.mojang.blaze3d.vertex.PoseStack;
import com.syletia.shmetro.Main;
import com.syletia.shmetro.MainClient;
import com.syletia.shmetro.resource.ExtensionGraphics;
import com.syletia.shmetro.resource.GraphicsCache;
import com.syletia.shmetro.screen.GlobalDirectionScreen;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import mtr.CreativeModeTabs;
import mtr.Items;
import mtr.RegistryClient;
import mtr.client.ClientData;
import mtr.data.Route;
import mtr.data.Station;
import mtr.mappings.BlockEntityRendererMapper;
import mtr.render.RenderTrains;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ClasspathResourceManager;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class ExampleHost {
    public static final Map<String, Block> BLOCKS = new LinkedHashMap<>();
    public static final Map<String, Item> ITEMS = new LinkedHashMap<>();
    public static final Map<String, BlockEntityType<?>> BLOCK_ENTITY_TYPES = new LinkedHashMap<>();
    public static final Map<String, CreativeModeTabs.Wrapper> TABS = new LinkedHashMap<>();

    /**
     * The loader's part, once: the mod's start with registries that build each entry, the client
     * start, and a resource reload.
     */
    public static synchronized void start() {
        // A non-empty block map marks a finished start, so a second call returns before
        // registering anything twice; being synchronized, two threads cannot both pass this check.
        if (!BLOCKS.isEmpty()) {
            return;
        }
        Main.init((id, block) -> BLOCKS.put(id, block.get()), (id, block, tab) -> {
            BLOCKS.put(id, block.get());
            ITEMS.put(id, new BlockItem(block.get(), new Item.Properties()));
        }, (id, item, tab) -> ITEMS.put(id, item.get()), (id, type) -> BLOCK_ENTITY_TYPES.put(id, type.get()), tab -> TABS.put(tab.id.toString(), tab));
        MainClient.init();
        // The reload comes last, so it reaches every listener registered by the two init calls
        // above.
        RegistryClient.reloadResources(new ClasspathResourceManager());
    }

    /**
     * A player facing the given way uses the item on the top face of the block at clicked.
     */
    public static InteractionResult useItem(Player player, String itemId, BlockPos clicked, Direction face, double hitY) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ITEMS.get(itemId)));
        final BlockHitResult hit = new BlockHitResult(new Vec3(clicked.m_123341_() + 0.5, hitY, clicked.m_123343_() + 0.5), face, clicked, false);
        return ITEMS.get(itemId).m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
    }

    /**
     * A player uses the block at pos, hitting it at the given height.
     */
    public static InteractionResult useBlock(Player player, BlockPos pos, double hitY) {
        final BlockState state = player.getLevel().m_8055_(pos);
        final BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, hitY, pos.m_123343_() + 0.5), Direction.NORTH, pos, false);
        return state.m_60734_().m_6227_(state, player.getLevel(), pos, player, InteractionHand.MAIN_HAND, hit);
    }

    /**
     * One render pass over the block entities at the given cells, then the drain of the queue.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MultiBufferSource.BufferSource render(Level level, BlockPos... positions) {
        final MultiBufferSource.BufferSource source = new MultiBufferSource.BufferSource();
        final BlockEntityRenderDispatcher dispatcher = new BlockEntityRenderDispatcher();
        for (final BlockPos pos : positions) {
            // Each position must hold a block entity whose type has a factory in
            // RegistryClient.RENDERERS; otherwise this line or the next throws a
            // NullPointerException.
            final BlockEntity entity = level.m_7702_(pos);
            final Function<BlockEntityRenderDispatcher, ? extends BlockEntityRendererMapper<?>> factory = RegistryClient.RENDERERS.get(entity.m_58903_());
            ((BlockEntityRendererMapper) factory.apply(dispatcher)).m_6922_(entity, 0, new PoseStack(), source, LightTexture.f_173040_, OverlayTexture.f_118083_);
        }
        // Queued drawing is drained once, after all the renderers have run, into the same source
        // that is returned.
        RenderTrains.renderQueued(source);
        return source;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.printf("Registered %d blocks, %d items, %d block entity types, %d tabs %s%n", BLOCKS.size(), ITEMS.size(), BLOCK_ENTITY_TYPES.size(), TABS.size(), TABS.keySet());
        System.out.println("Some ids: " + BLOCKS.keySet().stream().limit(5).toList() + ", " + BLOCK_ENTITY_TYPES.keySet().stream().limit(3).toList());
        System.out.printf("Renderers: %d, packet receivers: %s, models loaded: %s%n", RegistryClient.RENDERERS.size(), RegistryClient.RECEIVERS.keySet(), GraphicsCache.CACHE.models.keySet());

        final Level server = new Level(false);
        final ServerPlayer player = new ServerPlayer(server);
        player.setDirection(Direction.EAST);
        final BlockPos ground = new BlockPos(0, 0, 0);
        server.m_46597_(ground, Blocks.f_50069_.m_49966_());
        System.out.println("Place AC: " + useItem(player, "ac", ground, Direction.UP, 1) + " -> " + server.m_8055_(ground.m_7494_()) + " entity " + server.m_7702_(ground.m_7494_()).getClass().getSimpleName());
        server.m_46597_(ground.m_7494_(), Blocks.f_50016_.m_49966_());
        System.out.println("Place PSD door: " + useItem(player, "sh_psd_door_runin", ground, Direction.UP, 1));
        for (int y = 1; y <= 3; y++) {
            System.out.println("  " + server.m_8055_(ground.m_6630_(y)) + " | " + server.m_8055_(ground.m_6630_(y).m_122019_()));
        }
        System.out.println("Place again where it stands: " + useItem(player, "sh_psd_door_runin", ground, Direction.UP, 1));

        final BlockPos gd = new BlockPos(5, 1, 0);
        useItem(player, "gd", gd.m_7495_(), Direction.UP, 1);
        System.out.println("Use GD without brush: " + useBlock(player, gd, 1.5) + ", screen " + Minecraft.m_91087_().f_91080_);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BRUSH.get()));
        System.out.println("Use GD with brush: " + useBlock(player, gd, 1.5) + ", screen for " + ((GlobalDirectionScreen) Minecraft.m_91087_().f_91080_).pos);

        final Level client = new Level(true);
        final Player clientPlayer = new Player(client);
        clientPlayer.setDirection(Direction.NORTH);
        ClientData.STATIONS.add(new Station("人民广场|People's Square", -10, -10, 10, 10));
        useItem(clientPlayer, "ac", new BlockPos(0, 0, 0), Direction.UP, 1);
        useItem(clientPlayer, "stn_inf_board_single", new BlockPos(2, 0, 0), Direction.UP, 1);
        useItem(clientPlayer, "sh_pass_2010_entrance", new BlockPos(4, 0, 0), Direction.UP, 1);
        final MultiBufferSource.BufferSource source = render(client, new BlockPos(0, 1, 0), new BlockPos(2, 1, 0), new BlockPos(4, 1, 0));
        source.buffers.forEach((type, buffer) -> System.out.printf("Drawn %s: %d vertices%n", type.texture, buffer.vertices.size()));
        Minecraft.m_91087_().f_91062_.drawn.forEach(text -> System.out.println("Text: " + text.text()));

        ClientData.DATA_CACHE.routeIdMap.put(1L, new Route("1号线|Line 1", 0xE3002B));
        ClientData.DATA_CACHE.routeIdMap.put(2L, new Route("浦江线|Pujiang Line", 0x999999));
        System.out.println("Route badge first: " + ExtensionGraphics.getSHRoutes(List.of(1L, 2L)).resourceLocation);
        // The pause and the run of queued client tasks come between the two badge lookups, so the
        // second lookup shows whatever that work produced.
        Thread.sleep(2000);
        Minecraft.m_91087_().runQueuedTasks();
        final var badge = ExtensionGraphics.getSHRoutes(List.of(1L, 2L));
        System.out.printf("Route badge then: %s (%dx%d)%n", badge.resourceLocation, badge.width, badge.height);
    }
}

// Stand-in for the mtr mod's RegistryClient (small working replacement).
package mtr;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import mtr.mappings.BlockEntityRendererMapper;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Client registrations, kept here for the host to read: renderers by block entity type, packet
 * receivers by id, and resource reload listeners.
 */
public class RegistryClient {

    public static final Map<BlockEntityType<?>, Function<BlockEntityRenderDispatcher, ? extends BlockEntityRendererMapper<?>>> RENDERERS = new LinkedHashMap<>();
    public static final Map<ResourceLocation, Consumer<FriendlyByteBuf>> RECEIVERS = new LinkedHashMap<>();
    public static final List<ResourceManagerReloadListener> RELOAD_LISTENERS = new ArrayList<>();

    public static <T extends BlockEntity> void registerTileEntityRenderer(BlockEntityType<T> type, Function<BlockEntityRenderDispatcher, BlockEntityRendererMapper<T>> factory) {
        RENDERERS.put(type, factory);
    }

    public static void registerNetworkReceiver(ResourceLocation id, Consumer<FriendlyByteBuf> receiver) {
        RECEIVERS.put(id, receiver);
    }

    public static void registerResourceReloadListener(ResourceManagerReloadListener listener) {
        RELOAD_LISTENERS.add(listener);
    }

    /**
     * The host's resource reload: every registered listener reads the new resources.
     */
    public static void reloadResources(ResourceManager resourceManager) {
        RELOAD_LISTENERS.forEach(listener -> listener.m_6213_(resourceManager));
    }
}

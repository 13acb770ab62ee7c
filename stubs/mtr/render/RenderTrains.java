// Stand-in for the mtr mod's RenderTrains (small working replacement).
package mtr.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds draws queued during a frame; the host drains the queue once per frame.
 */
public class RenderTrains {

    private static final List<QueuedRender> QUEUE = new ArrayList<>();

    public enum QueuedRenderLayer {
        EXTERIOR(RenderType::m_110452_);

        private final Function<ResourceLocation, RenderType> renderType;

        QueuedRenderLayer(Function<ResourceLocation, RenderType> renderType) {
            this.renderType = renderType;
        }
    }

    /**
     * Queues a draw with a texture on a layer (every caller here queues without priority).
     */
    public static void scheduleRender(ResourceLocation texture, boolean priority, QueuedRenderLayer layer, BiConsumer<PoseStack, VertexConsumer> callback) {
        synchronized (QUEUE) {
            QUEUE.add(new QueuedRender(texture, layer, callback));
        }
    }

    /**
     * The host's drain: each queued draw gets a fresh pose and the buffer of its layer's render
     * type for its texture; the queue is then empty.
     */
    public static void renderQueued(MultiBufferSource source) {
        final List<QueuedRender> queued;
        synchronized (QUEUE) {
            queued = new ArrayList<>(QUEUE);
            QUEUE.clear();
        }
        queued.forEach(render -> render.callback.accept(new PoseStack(), source.m_6299_(render.layer.renderType.apply(render.texture))));
    }

    private record QueuedRender(ResourceLocation texture, QueuedRenderLayer layer, BiConsumer<PoseStack, VertexConsumer> callback) {
    }
}

// Stand-in for Minecraft's MultiBufferSource (plain host stand-in: one recording buffer per render type).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.LinkedHashMap;
import java.util.Map;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

        public BufferSource() {
        }

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            // Each new type gets its own kept buffer; Minecraft's shares one default builder.
            return buffers.computeIfAbsent(renderType, type -> new BufferBuilder(256));
        }
    }
}

// Stand-in for Minecraft's BufferBuilder (plain host stand-in: records the vertices it is given).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    /** Each vertex as {x, y, z, u, v}. */
    public final List<float[]> vertices = new ArrayList<>();

    public BufferBuilder(int capacity) {
    }

    /**
     * Only position and UV are kept; the rest is dropped.
     */
    @Override
    public void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float normalX, float normalY, float normalZ) {
        vertices.add(new float[]{x, y, z, u, v});
    }
}

// Stand-in for Minecraft's VertexConsumer (plain host stand-in).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    /** One whole vertex; the caller has already transformed the position. */
    void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float normalX, float normalY, float normalZ);
}

/*
 * Turns Blockbench JSON into a flat list of quads once, in the constructor, and replays that list
 * on every draw. Each cube's corners and face normals are baked into model space there, element
 * rotation included, so drawing only applies the current pose. Texture coordinates are stored
 * already divided by the file's resolution, so they are 0 to 1 values.
 */
package com.syletia.shmetro.resource;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.RenderType;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * A model read from a Blockbench .bbmodel file: every cube element becomes up to six textured
 * quads, drawn through the VertexConsumer the caller gives.
 */
public class BlockbenchModel extends Model {
    /**
     * Index i here is also row i of CORNERS and NORMALS, so the three arrays must stay in the same
     * face order.
     */
    private static final String[] FACES = {"north", "east", "south", "west", "up", "down"};
    /**
     * For each face, its four corners in drawing order (top left, bottom left, bottom right, top
     * right as seen from outside), each as x, y, z picking 0 = "from" or 1 = "to".
     */
    private static final int[][] CORNERS = {
            {1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 1, 0},
            {1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0},
            {0, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1},
            {0, 1, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1},
            {0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0},
            {0, 0, 1, 0, 0, 0, 1, 0, 0, 1, 0, 1}
    };
    private static final float[][] NORMALS = {{0, 0, -1}, {1, 0, 0}, {0, 0, 1}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}};

    private final List<Quad> quads = new ArrayList<>();

    public BlockbenchModel(String json) {
        super(RenderType::m_110452_);
        // The JSON must hold an elements array. When resolution is absent, 16 by 16 is assumed, so
        // uv 0 to 16 spans the whole texture.
        final JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        final JsonObject resolution = root.getAsJsonObject("resolution");
        final float width = resolution == null ? 16 : resolution.get("width").getAsFloat();
        final float height = resolution == null ? 16 : resolution.get("height").getAsFloat();

        for (final JsonElement elementJson : root.getAsJsonArray("elements")) {
            final JsonObject element = elementJson.getAsJsonObject();
            // Only cubes have from and to; other element kinds (locators, meshes) are skipped.
            if (!element.has("from") || !element.has("to") || !element.has("faces")) {
                continue;
            }
            final float[] from = floats(element.getAsJsonArray("from"));
            final float[] to = floats(element.getAsJsonArray("to"));
            // A missing origin or rotation becomes zeros, which makes the rotation below the
            // identity.
            final float[] origin = element.has("origin") ? floats(element.getAsJsonArray("origin")) : new float[3];
            final float[] rotation = element.has("rotation") ? floats(element.getAsJsonArray("rotation")) : new float[3];

            // Pixels to block units, in the host's model space (x and y negated, as Blockbench's
            // Java entity export does; the renderers turn it back with their 180 degree X turn).
            // The element turns about its origin by its rotation in degrees, Z then Y then X as
            // Blockbench applies them.
            final Matrix4f transform = new Matrix4f().scale(-1 / 16F, -1 / 16F, 1 / 16F)
                    .translate(origin[0], origin[1], origin[2])
                    .rotateZ((float) Math.toRadians(rotation[2]))
                    .rotateY((float) Math.toRadians(rotation[1]))
                    .rotateX((float) Math.toRadians(rotation[0]))
                    .translate(-origin[0], -origin[1], -origin[2]);
            // JOML post-multiplies, so a point passes through the chain from the last call back:
            // minus origin, then the X, Y and Z turns, then plus origin, then the scale. With no
            // rotation, a cube from (0, 0, 0) to (16, 16, 16) ends at (0, 0, 0) to (-1, -1, 1).
            final float[][] box = {from, to};

            final JsonObject faces = element.getAsJsonObject("faces");
            for (int i = 0; i < FACES.length; i++) {
                final JsonObject face = faces.getAsJsonObject(FACES[i]);
                // A missing face, or one with no texture, is not drawn.
                if (face == null || !face.has("uv") || (face.has("texture") && face.get("texture").isJsonNull())) {
                    continue;
                }
                // uv needs four numbers, and from and to need three each, or the indexing below
                // throws.
                final float[] uv = floats(face.getAsJsonArray("uv"));
                final Vector3f[] positions = new Vector3f[4];
                for (int corner = 0; corner < 4; corner++) {
                    final int[] pick = CORNERS[i];
                    // Every corner is taken from the unturned cube and then moved by the same
                    // transform, so the quads of a rotated cube stay joined at their shared edges.
                    positions[corner] = transform.transformPosition(new Vector3f(box[pick[corner * 3]][0], box[pick[corner * 3 + 1]][1], box[pick[corner * 3 + 2]][2]));
                }
                // Corner order top left, bottom left, bottom right, top right takes u1 v1, u1 v2,
                // u2 v2, u2 v1; uv is in pixels of the resolution.
                final float u1 = uv[0] / width, v1 = uv[1] / height, u2 = uv[2] / width, v2 = uv[3] / height;
                // The scale shrinks the normal to 1/16 and flips x and y, and normalize restores
                // unit length. East (1, 0, 0) with no rotation becomes (-1, 0, 0).
                final Vector3f normal = transform.transformDirection(new Vector3f(NORMALS[i])).normalize();
                // With resolution 64 and uv (0, 0, 16, 16), the four corners get u 0, 0, 0.25,
                // 0.25 and v 0, 0.25, 0.25, 0.
                quads.add(new Quad(positions, new float[]{u1, u1, u2, u2}, new float[]{v1, v2, v2, v1}, normal));
            }
        }
    }

    /**
     * Draws every quad as four vertices, positions by the pose's matrix and normals by its normal
     * matrix.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float r, float g, float b, float a) {
        // Positions go through the pose matrix and normals through the separate normal matrix;
        // each normal is renormalised because that matrix may carry scale.
        final Matrix4f pose = poseStack.m_85850_().m_252922_();
        final Matrix3f normalMatrix = poseStack.m_85850_().m_252943_();
        // These scratch vectors are overwritten for every corner and quad, so drawing allocates
        // nothing per vertex and never changes the stored quads.
        final Vector3f position = new Vector3f();
        final Vector3f normal = new Vector3f();
        for (final Quad quad : quads) {
            normalMatrix.transform(quad.normal, normal).normalize();
            for (int corner = 0; corner < 4; corner++) {
                pose.transformPosition(quad.positions[corner], position);
                // Colour, overlay and light reach every vertex unchanged from the caller.
                vertexConsumer.m_5954_(position.x, position.y, position.z, r, g, b, a, quad.u[corner], quad.v[corner], overlay, light, normal.x, normal.y, normal.z);
            }
        }
    }

    /**
     * Reads every entry as a float. A non-number entry makes Gson throw, and an empty array gives
     * an empty result.
     */
    private static float[] floats(JsonArray array) {
        final float[] values = new float[array.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.get(i).getAsFloat();
        }
        return values;
    }

    /**
     * Holds the four baked corners, their u and v in the same corner order, and one normal in
     * model space.
     */
    private record Quad(Vector3f[] positions, float[] u, float[] v, Vector3f normal) {
    }
}

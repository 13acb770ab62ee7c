// Stand-in for the mtr mod's UtilitiesClient (small working replacement).
package mtr.mappings;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

import org.joml.Quaternionf;

public class UtilitiesClient {

    public static void rotateXDegrees(PoseStack poseStack, float degrees) {
        poseStack.m_252781_(new Quaternionf().rotationX((float) Math.toRadians(degrees)));
    }

    public static void rotateYDegrees(PoseStack poseStack, float degrees) {
        poseStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(degrees)));
    }

    public static void rotateZDegrees(PoseStack poseStack, float degrees) {
        poseStack.m_252781_(new Quaternionf().rotationZ((float) Math.toRadians(degrees)));
    }

    /**
     * Every resource at this location, from each source that has one.
     */
    public static List<Resource> getResources(ResourceManager resourceManager, ResourceLocation location) {
        return resourceManager.m_213829_(location);
    }
}

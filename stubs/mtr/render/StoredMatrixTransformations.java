// Stand-in for the mtr mod's StoredMatrixTransformations (small working replacement).
package mtr.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Pose steps kept for a later draw; the caller pops the pose that transform pushes.
 */
public class StoredMatrixTransformations {

    private final List<Consumer<PoseStack>> transformations = new ArrayList<>();

    public void add(Consumer<PoseStack> transformation) {
        transformations.add(transformation);
    }

    public void transform(PoseStack poseStack) {
        poseStack.m_85836_();
        transformations.forEach(transformation -> transformation.accept(poseStack));
    }
}

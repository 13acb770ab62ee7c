/*
 * Renders a block entity by queueing a draw of the cached "belief_beacon" Blockbench model, with
 * its texture, on the RenderTrains exterior layer. The model is always drawn in one orientation,
 * whatever the block state: centred on the block, then rotated 180° about X. The transformation is
 * built per render and is applied later, inside the queued lambda.
 */
package com.syletia.shmetro.render.blockbench;

import com.mojang.blaze3d.vertex.PoseStack;
import com.syletia.shmetro.entity.BlockEntityBeliefBeacon;
import com.syletia.shmetro.resource.BlockbenchModel;
import com.syletia.shmetro.resource.GraphicsCache;

import mtr.mappings.BlockEntityRendererMapper;
import mtr.mappings.UtilitiesClient;
import mtr.render.RenderTrains;
import mtr.render.StoredMatrixTransformations;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class RenderEntityBelief extends BlockEntityRendererMapper<BlockEntityBeliefBeacon> implements BlockEntityRenderer<BlockEntityBeliefBeacon> {
    /**
     * Loaded from GraphicsCache on the first render call and kept from then on.
     */
    private BlockbenchModel model;
    public RenderEntityBelief(BlockEntityRenderDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public void m_6922_(BlockEntityBeliefBeacon entity, float tick, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        final Level world = entity.m_58904_();
        if (model == null) model = GraphicsCache.CACHE.models.get("belief_beacon");

        // With no level, the render returns before queueing anything.
        if (world == null) return;

        StoredMatrixTransformations storedMatrixTransformations = new StoredMatrixTransformations();


        storedMatrixTransformations.add(matricesNew -> {
            // Block at (3, 70, 8) gives (3.5, 70, 8.5): horizontally centred, at the block's base.
            matricesNew.m_85837_(0.5 + entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), 0.5 + entity.m_58899_().m_123343_());





            // Flips y and z of the model coordinates; no facing rotation is applied.
            UtilitiesClient.rotateXDegrees(matricesNew, 180);


        });

        // Captures light and overlay for use when the queue runs.
        RenderTrains.scheduleRender(new ResourceLocation("shmetro", "textures/block/belief_beacon.png"), false, RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
            storedMatrixTransformations.transform(matricesNew);
            model.m_7695_(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
            // Restores the pose state changed by transform, so queued draws do not stack their
            // transforms.
            matricesNew.m_85849_();
        });

    }
}

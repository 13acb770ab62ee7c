/*
 * Renders a block entity as the cached "security_check_pole" Blockbench model with its matching
 * texture, through the RenderTrains exterior queue. Each call records a transform that centres the
 * model on the block and flips it 180° about X. The queued lambda applies the transform, draws the
 * model and restores the pose. The model has one orientation for every block state.
 */
package com.syletia.shmetro.render.blockbench;

import com.mojang.blaze3d.vertex.PoseStack;
import com.syletia.shmetro.entity.BlockEntitySecurityCheckPole;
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

public class RenderEntitySecurityCheckPole extends BlockEntityRendererMapper<BlockEntitySecurityCheckPole> implements BlockEntityRenderer<BlockEntitySecurityCheckPole> {
    /**
     * Set from GraphicsCache the first time render runs and not refreshed afterwards.
     */
    private BlockbenchModel model;
    public RenderEntitySecurityCheckPole(BlockEntityRenderDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public void m_6922_(BlockEntitySecurityCheckPole entity, float tick, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        final Level world = entity.m_58904_();
        if (model == null) model = GraphicsCache.CACHE.models.get("security_check_pole");

        // An entity without a level is skipped; the model lookup above has still run.
        if (world == null) return;

        StoredMatrixTransformations storedMatrixTransformations = new StoredMatrixTransformations();


        storedMatrixTransformations.add(matricesNew -> {
            // Translation to the block's horizontal centre: position (0, 5, 0) gives (0.5, 5,
            // 0.5).
            matricesNew.m_85837_(0.5 + entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), 0.5 + entity.m_58899_().m_123343_());





            // Negates y and z of the model's coordinates; there is no facing rotation for this
            // block.
            UtilitiesClient.rotateXDegrees(matricesNew, 180);


        });

        // Deferred draw on the exterior layer, using the texture named after the model and the
        // light and overlay of this call.
        RenderTrains.scheduleRender(new ResourceLocation("shmetro", "textures/block/security_check_pole.png"), false, RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
            storedMatrixTransformations.transform(matricesNew);
            model.m_7695_(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
            // Pops the pose state after drawing so the next queued draw is not offset by this one.
            matricesNew.m_85849_();
        });

    }
}

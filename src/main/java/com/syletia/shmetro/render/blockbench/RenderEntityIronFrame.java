/*
 * Renders a block entity as the cached "iron_frame" Blockbench model, queued on the RenderTrains
 * exterior layer with its own texture. Placement is centred on the block and flipped 180° about X,
 * the same for every block state. The position transform is recorded at render time and replayed
 * inside the queued draw.
 */
package com.syletia.shmetro.render.blockbench;

import com.mojang.blaze3d.vertex.PoseStack;
import com.syletia.shmetro.entity.BlockEntityIronFrame;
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

public class RenderEntityIronFrame extends BlockEntityRendererMapper<BlockEntityIronFrame> implements BlockEntityRenderer<BlockEntityIronFrame> {
    /**
     * Taken from GraphicsCache lazily; it stays fixed once it has been set.
     */
    private BlockbenchModel model;
    public RenderEntityIronFrame(BlockEntityRenderDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public void m_6922_(BlockEntityIronFrame entity, float tick, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        final Level world = entity.m_58904_();
        if (model == null) model = GraphicsCache.CACHE.models.get("iron_frame");

        // Returns without drawing when the entity has no level.
        if (world == null) return;

        StoredMatrixTransformations storedMatrixTransformations = new StoredMatrixTransformations();


        storedMatrixTransformations.add(matricesNew -> {
            // Adds 0.5 to x and z only: (-4, 12, 20) becomes (-3.5, 12, 20.5), so y stays at the
            // block's bottom.
            matricesNew.m_85837_(0.5 + entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), 0.5 + entity.m_58899_().m_123343_());





            // Rotation about X by 180° turns the model upside down and reverses its depth.
            UtilitiesClient.rotateXDegrees(matricesNew, 180);


        });

        // Queued rather than drawn now; the lambda runs later with the light and overlay given
        // here.
        RenderTrains.scheduleRender(new ResourceLocation("shmetro", "textures/block/iron_frame.png"), false, RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
            storedMatrixTransformations.transform(matricesNew);
            model.m_7695_(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
            // Pops what transform left on the pose stack before the next queued draw.
            matricesNew.m_85849_();
        });

    }
}

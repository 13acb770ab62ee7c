/*
 * Renders a block entity by queueing a draw of the cached Blockbench model keyed "ac", with its
 * texture, on the RenderTrains exterior layer. Each render call builds a new transformation: move
 * to the block's centre, turn to the block's facing, then rotate 180° about X. The queued lambda
 * applies that transformation and draws the model with the light and overlay passed in.
 */
package com.syletia.shmetro.render.blockbench;

import com.mojang.blaze3d.vertex.PoseStack;
import com.syletia.shmetro.blocks.BlockAC;
import com.syletia.shmetro.entity.BlockEntityAC;
import com.syletia.shmetro.resource.BlockbenchModel;
import com.syletia.shmetro.resource.GraphicsCache;

import mtr.block.IBlock;
import mtr.mappings.BlockEntityRendererMapper;
import mtr.mappings.UtilitiesClient;
import mtr.render.RenderTrains;
import mtr.render.StoredMatrixTransformations;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class RenderEntityAC extends BlockEntityRendererMapper<BlockEntityAC> implements BlockEntityRenderer<BlockEntityAC> {
    /**
     * Fetched from GraphicsCache on the first render; once it is non-null it is never looked up
     * again.
     */
    private BlockbenchModel model;
    public RenderEntityAC(BlockEntityRenderDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public void m_6922_(BlockEntityAC entity, float tick, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        final Level world = entity.m_58904_();
        if (model == null) model = GraphicsCache.CACHE.models.get("ac");

        // Without a level there is no block state to read the facing from, so nothing is queued.
        if (world == null) return;

        final BlockPos pos = entity.m_58899_();
        // The block's facing property, read from the state at this position.
        final Direction facing = IBlock.getStatePropertySafe(world, pos,  BlockAC.f_54117_);

        StoredMatrixTransformations storedMatrixTransformations = new StoredMatrixTransformations();


        storedMatrixTransformations.add(matricesNew -> {
            // Works in world coordinates: a block at (10, 64, -3) gives (10.5, 64, -2.5), the
            // centre of its bottom face.
            matricesNew.m_85837_(0.5 + entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), 0.5 + entity.m_58899_().m_123343_());


            // The negated Y rotation of the facing turns the model the same way as the block.
            UtilitiesClient.rotateYDegrees(matricesNew, -facing.m_122435_());
            // 180° about X maps y to -y and z to -z, so the model's file coordinates are flipped
            // before the translation places it.
            UtilitiesClient.rotateXDegrees(matricesNew, 180);


        });

        // The draw is deferred; the lambda keeps light, overlay and the transformation built here,
        // and runs later from the RenderTrains queue.
        RenderTrains.scheduleRender(new ResourceLocation("shmetro", "textures/block/ac.png"), false, RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
            storedMatrixTransformations.transform(matricesNew);
            model.m_7695_(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
            // Pops the pose state left by transform so the next queued draw starts from the same
            // matrices.
            matricesNew.m_85849_();
        });

    }
}

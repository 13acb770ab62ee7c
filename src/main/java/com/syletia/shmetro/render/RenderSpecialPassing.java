/*
 * Draws a ticket passing gate from Blockbench models taken out of GraphicsCache, picking one of
 * three model sets by the type fixed at construction (0, 2 or 3). Each call reads the gate's
 * facing and OPEN state and records one placement in a StoredMatrixTransformations. It then queues
 * up to two draws through RenderTrains.scheduleRender: an end panel when the neighbouring block is
 * not a matching gate, and the open or closed gate body. Every queued callback captures light,
 * overlay, the shared placement and a model field, so that field must be assigned before the
 * callback is queued.
 */
package com.syletia.shmetro.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.syletia.shmetro.blocks.BlockPassingSM;
import com.syletia.shmetro.entity.BlockEntityPassing;
import com.syletia.shmetro.resource.BlockbenchModel;
import com.syletia.shmetro.resource.GraphicsCache;

import mtr.block.IBlock;
import mtr.data.TicketSystem;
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

public class RenderSpecialPassing extends BlockEntityRendererMapper<BlockEntityPassing> implements BlockEntityRenderer<BlockEntityPassing> {
    /**
     * Selects the model set: 0 uses the passing_2000 models, 2 the passing_2010 models and 3 the
     * passing_2020 models. Any value outside 0 to 3 loads nothing and matches no switch case, so
     * nothing is drawn.
     */
    private final int type;
    /**
     * Filled lazily per renderer instance, and only the group matching type is ever assigned; the
     * other fields stay null. Each group of three is fetched together, so a null OPEN field marks
     * the whole group as not yet loaded.
     */
    private BlockbenchModel P_2000_OPEN, P_2000_CLOSE, P_2000_SIDE, P_2010_OPEN, P_2010_CLOSE, P_2010_SIDE, P_2020_OPEN, P_2020_CLOSE, P_2020_SIDE;

    /**
     * type is final and is read on every call to m_6922_, so one instance always draws a single
     * gate style.
     */
    public RenderSpecialPassing(BlockEntityRenderDispatcher dispatcher, int type) {
        super(dispatcher);
        this.type = type;
    }

    @Override
    public void m_6922_(BlockEntityPassing entity, float tickDelta, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay) {
        final Level world = entity.m_58904_();

        // Without a level the block state and the neighbouring block cannot be read, so the call
        // returns before loading models or queuing anything.
        if (world == null) {
            return;
        }

        // Loading runs before the block check below, so it can happen on a call that then draws
        // nothing. It repeats on later calls as long as the OPEN field is still null.
        if (type == 0 && P_2000_OPEN == null) {
            P_2000_OPEN = GraphicsCache.CACHE.models.get("passing_2000_open");
            P_2000_CLOSE = GraphicsCache.CACHE.models.get("passing_2000_close");
            P_2000_SIDE = GraphicsCache.CACHE.models.get("passing_2000_side");
        }
        if (type == 2 && P_2010_OPEN == null) {
            P_2010_OPEN = GraphicsCache.CACHE.models.get("passing_2010_open");
            P_2010_CLOSE = GraphicsCache.CACHE.models.get("passing_2010_close");
            P_2010_SIDE = GraphicsCache.CACHE.models.get("passing_2010_side");
        }
        if (type == 3 && P_2020_OPEN == null) {
            P_2020_OPEN = GraphicsCache.CACHE.models.get("passing_2020_open");
            P_2020_CLOSE = GraphicsCache.CACHE.models.get("passing_2020_close");
            P_2020_SIDE = GraphicsCache.CACHE.models.get("passing_2020_side");
        }

        final BlockPos pos = entity.m_58899_();
        // The block at the entity position must still be a BlockPassingSM, because the casts
        // further down read getEntrance from it. If the block has been replaced, the call returns
        // before anything is queued.
        if (!(world.m_8055_(entity.m_58899_()).m_60734_() instanceof BlockPassingSM)) {
            return;
        }
        // Both properties are read with getStatePropertySafe from the position checked above.
        // Facing drives both the rotation and the neighbour lookup.
        final Direction facing = IBlock.getStatePropertySafe(world, pos, BlockPassingSM.f_54117_);
        final TicketSystem.EnumTicketBarrierOpen open = IBlock.getStatePropertySafe(world, pos, BlockPassingSM.OPEN);

        // A single transformation set is shared by every draw queued in this call, so the end
        // panel and the gate body get the same placement and orientation.
        final StoredMatrixTransformations storedMatrixTransformations = new StoredMatrixTransformations();
        storedMatrixTransformations.add(matricesNew -> {
            // Uses absolute block coordinates with 0.5 added in x and z. For example, a gate at
            // (10, 64, -3) is placed at (10.5, 64, -2.5), so the placement does not depend on the
            // matrices passed to m_6922_, which this method never uses.
            matricesNew.m_85837_(0.5 + entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), 0.5 + entity.m_58899_().m_123343_());
            // The facing value is negated before the Y rotation, and the 180 degree X rotation
            // follows it. Each queued draw replays these steps in this same order through
            // transform.
            UtilitiesClient.rotateYDegrees(matricesNew, -facing.m_122435_());
            UtilitiesClient.rotateXDegrees(matricesNew, 180);
        });

        switch (type) {
            case 0:
                // Looks one block away in the direction that facing.m_122428_() gives. The end
                // panel is skipped only when that neighbour is a BlockPassingSM of passing type 0
                // with the same entrance flag. For example, an entrance gate next to another type
                // 0 entrance gate draws no panel, while one next to an exit gate or a type 2 gate
                // does.
                if (world.m_8055_(entity.m_58899_().m_5484_(facing.m_122428_(), 1)).m_60734_() instanceof BlockPassingSM side) {
                    if (side.getPassingType() != 0 || ((BlockPassingSM) world.m_8055_(entity.m_58899_()).m_60734_()).getEntrance() != side.getEntrance()) {
                        // The end panel always uses the entrance_close texture, whatever this
                        // gate's own entrance flag or open state is.
                        RenderTrains.scheduleRender(new ResourceLocation("shmetro",
                                "textures/block/passing_2000_entrance_close.png"), false,
                                RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
                                    // Each callback first replays the stored placement on the
                                    // matrices it is handed, then draws, then calls m_85849_ on
                                    // those same matrices.
                                    storedMatrixTransformations.transform(matricesNew);
                                    P_2000_SIDE.m_7695_(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
                                    matricesNew.m_85849_();
                                });
                    }
                } else {
                    // With no gate block at all on that side the row ends here, so the end panel
                    // is always drawn.
                    RenderTrains.scheduleRender(new ResourceLocation("shmetro",
                            "textures/block/passing_2000_entrance_close.png"), false,
                            RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
                                storedMatrixTransformations.transform(matricesNew);
                                P_2000_SIDE.m_7695_(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
                                matricesNew.m_85849_();
                            });
                }
                // Only CLOSED selects the closed model; every other EnumTicketBarrierOpen value
                // falls through to the open model.
                if (open == TicketSystem.EnumTicketBarrierOpen.CLOSED) {
                    // The texture name comes from this gate's own getEntrance flag: true gives
                    // passing_2000_entrance_close.png and false gives passing_2000_exit_close.png.
                    RenderTrains.scheduleRender(new ResourceLocation("shmetro",
                            String.format("textures/block/passing_2000_%s_close.png", ((BlockPassingSM) world.m_8055_(entity.m_58899_()).m_60734_()).getEntrance() ? "entrance" : "exit")),
                            false, RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
                                storedMatrixTransformations.transform(matricesNew);
                                P_2000_CLOSE.m_7695_(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
                                matricesNew.m_85849_();
                            });
                } else {
                    // Same naming rule for the open model: true gives
                    // passing_2000_entrance_open.png and false gives passing_2000_exit_open.png.
                    RenderTrains.scheduleRender(new ResourceLocation("shmetro",
                            String.format("textures/block/passing_2000_%s_open.png", ((BlockPassingSM) world.m_8055_(entity.m_58899_()).m_60734_()).getEntrance() ? "entrance" : "exit")),
                            false, RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
                                storedMatrixTransformations.transform(matricesNew);
                                P_2000_OPEN.m_7695_(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
                                matricesNew.m_85849_();
                            });
                }
                break;
            case 1: // TODO
                throw new UnsupportedOperationException();
            // Same steps as case 0, but with the 2010 models and textures. Here the neighbour must
            // report passing type 2 to suppress the end panel.
            case 2:
                if (world.m_8055_(entity.m_58899_().m_5484_(facing.m_122428_(), 1)).m_60734_() instanceof BlockPassingSM side) {
                    if (side.getPassingType() != 2 || ((BlockPassingSM) world.m_8055_(entity.m_58899_()).m_60734_()).getEntrance() != side.getEntrance()) {
                        RenderTrains.scheduleRender(new ResourceLocation("shmetro",
                                "textures/block/passing_2010_entrance_close.png"), false,
                                RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
                                    storedMatrixTransformations.transform(matricesNew);
                                    P_2010_SIDE.m_7695_(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
                                    matricesNew.m_85849_();
                                });
                    }
                } else {
                    RenderTrains.scheduleRender(new ResourceLocation("shmetro",
                            "textures/block/passing_2010_entrance_close.png"), false,
                            RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
                                storedMatrixTransformations.transform(matricesNew);
                                P_2010_SIDE.m_7695_(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
                                matricesNew.m_85849_();
                            });
                }
                // The body again depends only on whether the state equals CLOSED, with the texture
                // picked by the entrance flag.
                if (open == TicketSystem.EnumTicketBarrierOpen.CLOSED) {
                    RenderTrains.scheduleRender(new ResourceLocation("shmetro",
                            String.format("textures/block/passing_2010_%s_close.png", ((BlockPassingSM) world.m_8055_(entity.m_58899_()).m_60734_()).getEntrance() ? "entrance" : "exit")),
                            false, RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
                                storedMatrixTransformations.transform(matricesNew);
                                P_2010_CLOSE.m_7695_(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
                                matricesNew.m_85849_();
                            });
                } else {
                    RenderTrains.scheduleRender(new ResourceLocation("shmetro",
                            String.format("textures/block/passing_2010_%s_open.png", ((BlockPassingSM) world.m_8055_(entity.m_58899_()).m_60734_()).getEntrance() ? "entrance" : "exit")),
                            false, RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
                                storedMatrixTransformations.transform(matricesNew);
                                P_2010_OPEN.m_7695_(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
                                matricesNew.m_85849_();
                            });
                }
                break;
            // Same steps again for the 2020 models and textures, this time matched against passing
            // type 3.
            case 3:
                if (world.m_8055_(entity.m_58899_().m_5484_(facing.m_122428_(), 1)).m_60734_() instanceof BlockPassingSM side) {
                    if (side.getPassingType() != 3 || ((BlockPassingSM) world.m_8055_(entity.m_58899_()).m_60734_()).getEntrance() != side.getEntrance()) {
                        RenderTrains.scheduleRender(new ResourceLocation("shmetro",
                                "textures/block/passing_2020_entrance_close.png"), false,
                                RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
                                    storedMatrixTransformations.transform(matricesNew);
                                    P_2020_SIDE.m_7695_(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
                                    matricesNew.m_85849_();
                                });
                    }
                } else {
                    RenderTrains.scheduleRender(new ResourceLocation("shmetro",
                            "textures/block/passing_2020_entrance_close.png"), false,
                            RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
                                storedMatrixTransformations.transform(matricesNew);
                                P_2020_SIDE.m_7695_(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
                                matricesNew.m_85849_();
                            });
                }
                // CLOSED draws P_2020_CLOSE with the entrance or exit close texture; any other
                // state draws P_2020_OPEN with the matching open texture.
                if (open == TicketSystem.EnumTicketBarrierOpen.CLOSED) {
                    RenderTrains.scheduleRender(new ResourceLocation("shmetro",
                            String.format("textures/block/passing_2020_%s_close.png", ((BlockPassingSM) world.m_8055_(entity.m_58899_()).m_60734_()).getEntrance() ? "entrance" : "exit")),
                            false, RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
                                storedMatrixTransformations.transform(matricesNew);
                                P_2020_CLOSE.m_7695_(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
                                matricesNew.m_85849_();
                            });
                } else {
                    RenderTrains.scheduleRender(new ResourceLocation("shmetro",
                            String.format("textures/block/passing_2020_%s_open.png", ((BlockPassingSM) world.m_8055_(entity.m_58899_()).m_60734_()).getEntrance() ? "entrance" : "exit")),
                            false, RenderTrains.QueuedRenderLayer.EXTERIOR, (matricesNew, vertexConsumer) -> {
                                storedMatrixTransformations.transform(matricesNew);
                                P_2020_OPEN.m_7695_(matricesNew, vertexConsumer, light, overlay, 1, 1, 1, 1);
                                matricesNew.m_85849_();
                            });
                }
                break;
        }
    }
}

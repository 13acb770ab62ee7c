/*
 * Draws the name of the station covering the block's position on a wall-mounted sign, as one CJK
 * line and one smaller English line. The name comes from the client station data, or from the
 * translated untitled string when no station covers the position.
 */
package com.syletia.shmetro.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.syletia.shmetro.blocks.BlockShanghaiStationNameOnWall;
import com.syletia.shmetro.entity.BlockEntityShanghaiStationNameOnWall;
import com.syletia.shmetro.resource.GraphicsHelper;
import com.syletia.shmetro.utils.StringUtil;

import mtr.block.IBlock;
import mtr.client.ClientData;
import mtr.data.RailwayData;
import mtr.data.Station;
import mtr.mappings.BlockEntityRendererMapper;
import mtr.mappings.Text;
import mtr.mappings.UtilitiesClient;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public class RenderStationNameWall<T extends BlockEntityShanghaiStationNameOnWall> extends BlockEntityRendererMapper<T> implements BlockEntityRenderer<T> {
    private BlockEntityRenderDispatcher blockEntityRenderDispatcher;

    public RenderStationNameWall(BlockEntityRenderDispatcher dispatcher) {
        super(dispatcher);
        blockEntityRenderDispatcher = dispatcher;
    }

    @Override
    public void m_6922_(T entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        Level world = entity.m_58904_();
        if (world != null) {
            final BlockPos pos = entity.m_58899_();
            // Facing is read from the f_52588_ property of BlockShanghaiStationNameOnWall, not
            // from the f_54117_ property that the station info boards read.
            final Direction facing = IBlock.getStatePropertySafe(world, pos, BlockShanghaiStationNameOnWall.f_52588_);
            final Station station = RailwayData.getStation(ClientData.STATIONS, ClientData.DATA_CACHE, pos);
            String cjkName, engName;
            if (station == null) {
                // The untitled fallback is translated twice, once for each part, because each
                // StringUtil call takes the full string.
                cjkName = StringUtil.getCjkMain(Text.translatable("gui.mtr.untitled").getString());
                engName = StringUtil.getEngMain(Text.translatable("gui.mtr.untitled").getString());
            } else {
                cjkName = StringUtil.getCjkMain(station.name);
                engName = StringUtil.getEngMain(station.name);
            }
            poseStack.m_85836_();
            poseStack.m_85837_(0.5, 0.5, 0.5);
            // Rotates 180 degrees about Z and then by the negated facing value about Y. The info
            // boards instead rotate about X and use the facing value without negating it.
            UtilitiesClient.rotateZDegrees(poseStack, 180);
            UtilitiesClient.rotateYDegrees(poseStack, -facing.m_122435_());
            // The 1 in y and the -0.46 in z come after both rotations, so they apply in the
            // rotated frame.
            poseStack.m_85837_(0, 1, -0.46F);
            // The CJK line uses size 0.03 with the middle value negated. The English line uses
            // 0.01, a third of that, at a y argument of -0.6. Both pass a trailing 1 that the
            // station info boards leave out.
            GraphicsHelper.drawTextFont(poseStack, bufferSource, this.blockEntityRenderDispatcher, cjkName, 0F, 0F, 0, 0, 0, packedLight, 0.03F, -0.03F, 0.03F, 1);
            GraphicsHelper.drawTextFont(poseStack, bufferSource, this.blockEntityRenderDispatcher, engName, 0F, -0.6F, 0, 0, 0, packedLight, 0.01F, -0.01F, 0.01F, 1);
            poseStack.m_85849_();
        }
    }
}

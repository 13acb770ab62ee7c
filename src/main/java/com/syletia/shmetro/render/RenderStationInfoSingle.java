/*
 * Draws the name of the station that contains the board's position on two opposite faces, each
 * with a CJK line above a smaller English line. The name is read from the client station data, or
 * the translated untitled string when there is none, and StringUtil splits it into CJK and English
 * main parts.
 */
package com.syletia.shmetro.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.syletia.shmetro.blocks.BlockStationInfoBoardSingle;
import com.syletia.shmetro.entity.BlockEntityStationInfoBoardSingle;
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

public class RenderStationInfoSingle<T extends BlockEntityStationInfoBoardSingle> extends BlockEntityRendererMapper<T> implements BlockEntityRenderer<T> {

    private BlockEntityRenderDispatcher blockEntityRenderDispatcher;

    public RenderStationInfoSingle(BlockEntityRenderDispatcher dispatcher) {
        super(dispatcher);
        blockEntityRenderDispatcher = dispatcher;
    }

    @Override
    public void m_6922_(T entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        Level world = entity.m_58904_();
        if (world != null) {
            final BlockPos pos = entity.m_58899_();
            final Direction facing = IBlock.getStatePropertySafe(world, pos, BlockStationInfoBoardSingle.f_54117_);
            // The lookup is by block position against the client station list and cache; null
            // means the board lies in no station, and the untitled label is used instead.
            final Station station = RailwayData.getStation(ClientData.STATIONS, ClientData.DATA_CACHE, pos);
            final String fullName = station == null ? Text.translatable("gui.mtr.untitled").getString() : station.name;
            final String cjkName = StringUtil.getCjkMain(fullName), engName = StringUtil.getEngMain(fullName);
            poseStack.m_85837_(0.5, 0.5, 0.5);
            UtilitiesClient.rotateXDegrees(poseStack, 180);
            UtilitiesClient.rotateYDegrees(poseStack, facing.m_122435_());
            poseStack.m_85841_(1 / 16F, 1 / 16F, 1 / 16F);
            poseStack.m_85836_();
            // Running y arguments: -30 plus 2.75 gives -27.25 for the CJK line, and adding 1.75
            // gives -25.5 for the English line. The English size of 0.125 is half the CJK size of
            // 0.25.
            poseStack.m_252880_(0, -30, -1.001F);
            poseStack.m_252880_(0, 2.75F, 0);
            GraphicsHelper.drawTextFont(poseStack, bufferSource, this.blockEntityRenderDispatcher, cjkName, 0F, 0F, 0, 0, 0, packedLight, 0.25F, 0.25F, 0.25F);
            poseStack.m_252880_(0, 1.75F, 0);
            GraphicsHelper.drawTextFont(poseStack, bufferSource, this.blockEntityRenderDispatcher, engName, 0F, 0F, 0, 0, 0, packedLight, 0.125F, 0.125F, 0.125F);
            // With the frame turned 180 degrees about Y, the -2.001 z argument carries the second
            // face from -1.001 to +1.0. The y arguments -4.5 and 2.75 bring the CJK line back to
            // -27.25, and the next 1.75 brings the English line back to -25.5, the same heights as
            // the front.
            UtilitiesClient.rotateYDegrees(poseStack, 180);
            poseStack.m_252880_(0, -4.5F, -2.001F);
            poseStack.m_252880_(0, 2.75F, 0);
            GraphicsHelper.drawTextFont(poseStack, bufferSource, this.blockEntityRenderDispatcher, cjkName, 0F, 0F, 0, 0, 0, packedLight, 0.25F, 0.25F, 0.25F);
            poseStack.m_252880_(0, 1.75F, 0);
            GraphicsHelper.drawTextFont(poseStack, bufferSource, this.blockEntityRenderDispatcher, engName, 0F, 0F, 0, 0, 0, packedLight, 0.125F, 0.125F, 0.125F);
            poseStack.m_85849_();
        }
    }

}

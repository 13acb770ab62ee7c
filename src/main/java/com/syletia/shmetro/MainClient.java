/*
 * Starts the client side. It binds a renderer factory to each block entity type, registers the
 * receiver that opens the GD screen when that packet arrives, and adds the graphics cache's reload
 * to resource reloading. Each type is read with get() here, so the types that Main.init hands to
 * the platform must be available before this runs.
 */
package com.syletia.shmetro;

import com.syletia.shmetro.network.SHMPacketGDClient;
import com.syletia.shmetro.network.SHMPacketGDServer;
import com.syletia.shmetro.render.RenderSpecialPassing;
import com.syletia.shmetro.render.RenderStationInfoDouble;
import com.syletia.shmetro.render.RenderStationInfoSingle;
import com.syletia.shmetro.render.RenderStationNameWall;
import com.syletia.shmetro.render.blockbench.RenderEntityAC;
import com.syletia.shmetro.render.blockbench.RenderEntityBelief;
import com.syletia.shmetro.render.blockbench.RenderEntityIronFrame;
import com.syletia.shmetro.render.blockbench.RenderEntitySecurityCheckPole;
import com.syletia.shmetro.resource.GraphicsCache;

import mtr.RegistryClient;

/**
 * The mod's client start: renderers, the client side of the packets and the resource reload.
 */
public class MainClient {

    public static void init() {
        // Renderer constructors are passed as references, so no renderer is built here, only the
        // factory that makes one.
        RegistryClient.registerTileEntityRenderer(BlockEntity.AC_TILE_ENTITY.get(), RenderEntityAC::new);
        RegistryClient.registerTileEntityRenderer(BlockEntity.BELIEF_BEACON_TILE_ENTITY.get(), RenderEntityBelief::new);
        RegistryClient.registerTileEntityRenderer(BlockEntity.IRON_FRAME_TILE_ENTITY.get(), RenderEntityIronFrame::new);
        RegistryClient.registerTileEntityRenderer(BlockEntity.SECURITY_CHECK_POLE_TILE_ENTITY.get(), RenderEntitySecurityCheckPole::new);
        RegistryClient.registerTileEntityRenderer(BlockEntity.STATION_INFO_BOARD_SINGLE_TILE_ENTITY.get(), RenderStationInfoSingle::new);
        RegistryClient.registerTileEntityRenderer(BlockEntity.STATION_INFO_BOARD_DOUBLE_TILE_ENTITY.get(), RenderStationInfoDouble::new);
        RegistryClient.registerTileEntityRenderer(BlockEntity.STATION_NAME_ONWALL_TILE_ENTITY.get(), RenderStationNameWall::new);
        // The 2008 gates have no renderer: their case in RenderSpecialPassing is unfinished.
        RegistryClient.registerTileEntityRenderer(BlockEntity.PASSING_2000_IN_TILE_ENTITY.get(), dispatcher -> new RenderSpecialPassing(dispatcher, 0));
        // The second argument matches the gate pair number given to BlockPassingSM in Blocks: 0
        // for both 2000 types, 2 for 2010 and 3 for 2020. The IN and OUT types of a pair share the
        // same number.
        RegistryClient.registerTileEntityRenderer(BlockEntity.PASSING_2000_OUT_TILE_ENTITY.get(), dispatcher -> new RenderSpecialPassing(dispatcher, 0));
        RegistryClient.registerTileEntityRenderer(BlockEntity.PASSING_2010_IN_TILE_ENTITY.get(), dispatcher -> new RenderSpecialPassing(dispatcher, 2));
        RegistryClient.registerTileEntityRenderer(BlockEntity.PASSING_2010_OUT_TILE_ENTITY.get(), dispatcher -> new RenderSpecialPassing(dispatcher, 2));
        RegistryClient.registerTileEntityRenderer(BlockEntity.PASSING_2020_IN_TILE_ENTITY.get(), dispatcher -> new RenderSpecialPassing(dispatcher, 3));
        RegistryClient.registerTileEntityRenderer(BlockEntity.PASSING_2020_OUT_TILE_ENTITY.get(), dispatcher -> new RenderSpecialPassing(dispatcher, 3));

        // Binds the packet id declared by the server-side packet class to the client handler that
        // opens the screen.
        RegistryClient.registerNetworkReceiver(SHMPacketGDServer.PACKET_OPEN_GD_SCREEN, SHMPacketGDClient::openSHMGDScreenS2C);
        // GraphicsCache.CACHE reloads together with the game's resources.
        RegistryClient.registerResourceReloadListener(GraphicsCache.CACHE::reload);
    }
}

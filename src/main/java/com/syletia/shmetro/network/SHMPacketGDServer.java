/*
 * Builds and sends the packet that asks one player's client to open the global direction screen.
 * The payload is only a block position, which SHMPacketGDClient reads back in the same order.
 */
package com.syletia.shmetro.network;

import io.netty.buffer.Unpooled;

import mtr.Registry;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/**
 * Server side of the global direction packet.
 */
public class SHMPacketGDServer {
    /**
     * Channel id that the client receiver is registered under; the sending and receiving sides
     * must use this same value.
     */
    public static final ResourceLocation PACKET_OPEN_GD_SCREEN = new ResourceLocation("shmetro", "packet_open_gd_screen");

    /**
     * Tells the player's client to open the global direction screen for the block at pos.
     */
    public static void openSHMGDScreenS2C(ServerPlayer player, BlockPos pos) {
        final FriendlyByteBuf packet = new FriendlyByteBuf(Unpooled.buffer());
        packet.m_130064_(pos);
        Registry.sendToPlayer(player, PACKET_OPEN_GD_SCREEN, packet);
    }
}

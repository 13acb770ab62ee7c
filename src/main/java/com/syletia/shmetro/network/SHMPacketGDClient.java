/*
 * Client handler for the open-screen packet. It reads back the single block position that
 * SHMPacketGDServer wrote and replaces the current screen with a GlobalDirectionScreen for that
 * position.
 */
package com.syletia.shmetro.network;

import com.syletia.shmetro.screen.GlobalDirectionScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;

/**
 * Client side of the global direction packet.
 */
public class SHMPacketGDClient {

    /**
     * Reads the block position the server sent and opens the global direction screen for it.
     */
    public static void openSHMGDScreenS2C(FriendlyByteBuf packet) {
        Minecraft.m_91087_().m_91152_(new GlobalDirectionScreen(packet.m_130135_()));
    }
}

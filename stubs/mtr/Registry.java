// Stand-in for the mtr mod's Registry (small working replacement).
package mtr;

import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class Registry {

    /**
     * Sends a packet to one player's client: in-process, the buffer goes to the receiver the
     * client registered for this id, if any.
     */
    public static void sendToPlayer(ServerPlayer player, ResourceLocation id, FriendlyByteBuf packet) {
        final Consumer<FriendlyByteBuf> receiver = RegistryClient.RECEIVERS.get(id);
        if (receiver != null) {
            receiver.accept(packet);
        }
    }
}

/*
 * Defines the channel identifiers shared by both sides and binds each to its packet class's static
 * receive handler. The two save and load requests travel client to server, and the world-ID sync
 * message travels server to client. The registration methods are separate because
 * ClientPlayNetworking exists only on the client, so registerS2CPackets belongs in client-side
 * setup.
 */
package net.bellatra.worldbridge.networking;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.bellatra.worldbridge.WorldBridge;
import net.bellatra.worldbridge.networking.packets.LoadEntityRequestC2SPacket;
import net.bellatra.worldbridge.networking.packets.SaveEntityRequestC2SPacket;
import net.bellatra.worldbridge.networking.packets.SyncWorldUUIDS2C;
import net.minecraft.class_2960;

public class WorldBridgePacketRegistry {
    /**
     * These identifiers must match the ones senders use; a packet on an unregistered channel has
     * no handler.
     */
    public static final class_2960 SAVE_ENTITY_REQUEST = WorldBridge.id("save_entity_request");
    public static final class_2960 LOAD_ENTITY_REQUEST = WorldBridge.id("load_entity_request");

    public static final class_2960 SYNC_WORLD_UUID = WorldBridge.id("sync_world_uuid");

    public static void registerC2SPackets(){
        ServerPlayNetworking.registerGlobalReceiver(SAVE_ENTITY_REQUEST, SaveEntityRequestC2SPacket::receive);
        ServerPlayNetworking.registerGlobalReceiver(LOAD_ENTITY_REQUEST, LoadEntityRequestC2SPacket::receive);
    }

    /**
     * Call only from client initialization, never on a dedicated server.
     */
    public static void registerS2CPackets(){
        ClientPlayNetworking.registerGlobalReceiver(SYNC_WORLD_UUID, SyncWorldUUIDS2C::receive);
    }
}

/*
 * Carries the server's world UUID to the client, where receive stores it in the static
 * WorldUUID.syncedWorldUUID. The UUID is read from the buffer before queuing, and the assignment
 * runs through client.execute. Until a packet arrives, the field keeps whatever value it already
 * had, and each later packet overwrites it.
 */
package net.bellatra.worldbridge.networking.packets;

import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.bellatra.worldbridge.data.WorldUUID;
import net.bellatra.worldbridge.networking.WorldBridgePacketRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_634;

public record SyncWorldUUIDS2C(UUID worldUUID) implements FabricPacket {
    public static final PacketType<SyncWorldUUIDS2C> TYPE = PacketType.create(WorldBridgePacketRegistry.SYNC_WORLD_UUID, SyncWorldUUIDS2C::new);

    public SyncWorldUUIDS2C(class_2540 buf){
        this(buf.method_10790());
    }

    @Override
    public void write(class_2540 buf) {
        buf.method_10797(worldUUID);
    }

    @Override
    public PacketType<?> getType() {
        return TYPE;
    }

    public static void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender packetSender) {
        UUID worldUUID = buf.method_10790();
        client.execute(() -> {
            WorldUUID.syncedWorldUUID = worldUUID;
        });
    }
}

// Stand-in for Minecraft's ServerPlayNetworkHandler.
package net.minecraft;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.server.MinecraftServer;
public class class_3244 implements PacketSender {
public static class_3244 client;
public final MinecraftServer server;
public final class_3222 field_14140;
public class_3244(MinecraftServer server, class_3222 player) { this.server = server; field_14140 = player; client = this; }
public void sendPacket(FabricPacket packet) { ClientPlayNetworking.RECEIVERS.get(packet.getType().getId()).receive(class_310.method_1551(), null, PacketType.write(packet), ClientPlayNetworking::send); }
public static void receive(FabricPacket packet) { ServerPlayNetworking.RECEIVERS.get(packet.getType().getId()).receive(client.server, client.field_14140, client, PacketType.write(packet), client); }
}

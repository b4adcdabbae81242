// Stand-in for ServerPlayNetworkHandler.
package net.minecraft;
import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.server.MinecraftServer;
public class class_3244 implements PacketSender {
public static class_3244 client;
public static final List<Runnable> tasks = new ArrayList<>();
public final MinecraftServer server;
public final class_3222 field_14140;
public class_3244(MinecraftServer server, class_3222 player) { this.server = server; field_14140 = player; client = this; }
/**
 * Calls the client receiver directly with a null handler; the real handler sends over the network
 * instead.
 */
public void sendPacket(FabricPacket packet) { class_2540 buf = PacketType.write(packet); ClientPlayNetworking.RECEIVERS.get(packet.getType().getId()).receive(class_310.method_1551(), null, buf, ClientPlayNetworking::send); handled(buf); }
public static void receive(FabricPacket packet) { class_2540 buf = PacketType.write(packet); ServerPlayNetworking.RECEIVERS.get(packet.getType().getId()).receive(client.server, client.field_14140, client, buf, client); handled(buf); }
// A handler's buffer is released when it returns; the tasks it handed on run after that.
static void handled(class_2540 buf) { buf.release(); while (!tasks.isEmpty()) tasks.remove(0).run(); }
}

// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;
import net.minecraft.*;
public record PacketType<T extends FabricPacket>(class_2960 getId) {
/**
 * Drops reader; Fabric decodes with it.
 */
public static <T extends FabricPacket> PacketType<T> create(class_2960 id, java.util.function.Function<class_2540, T> reader) { return new PacketType<>(id); }
public static class_2540 write(FabricPacket packet) { class_2540 buf = new class_2540(); packet.write(buf); return buf; }
}

// Stand-in for Entity.
package net.minecraft;
import java.util.UUID;
public class class_1297 {
final class_1299<?> type;
final class_1937 world;
UUID uuid = UUID.randomUUID();
public double x, y, z;
public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
public class_1937 method_37908() { return world; }
public class_1299<?> method_5864() { return type; }
public UUID method_5667() { return uuid; }
public void method_5826(UUID uuid) { this.uuid = uuid; }
public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
public void method_31472() { world.entities.remove(this); }
public class_2487 method_5647(class_2487 nbt) { nbt.method_25927("UUID", uuid); return nbt; }
/**
 * Reads only UUID here; the game's entity also reads position.
 */
public void method_5651(class_2487 nbt) { uuid = nbt.method_25926("UUID"); }
}

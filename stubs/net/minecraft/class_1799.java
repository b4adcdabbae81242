// Stand-in for ItemStack.
package net.minecraft;
public class class_1799 {
public static final class_1799 field_8037 = new class_1799(null);
final class_1792 item;
class_2487 nbt;
public class_1799(class_1935 item) { this.item = item == null ? null : item.method_8389(); }
public boolean method_31574(class_1792 item) { return this.item == item; }
/**
 * Ignores count, unlike the game.
 */
public boolean method_7960() { return item == null; }
public boolean method_7985() { return nbt != null; }
public class_2487 method_7969() { return nbt; }
public void method_7980(class_2487 nbt) { this.nbt = nbt; }
}

// Stand-in for Inventories.
package net.minecraft;
public class class_1262 {
/**
 * Writes SlotN string keys here; the game writes an Items list.
 */
public static void method_5426(class_2487 nbt, class_2371<class_1799> stacks) {
    for (int slot = 0; slot < stacks.size(); slot++) {
        class_1799 stack = stacks.get(slot);
        if (stack.item != null) nbt.put("Slot" + slot, class_7923.field_41178.method_10221(stack.item) + " " + new com.google.gson.Gson().toJson(stack.nbt));
    }
}
public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks) {
    for (int slot = 0; slot < stacks.size(); slot++) {
        String[] stack = nbt.method_10558("Slot" + slot).split(" ", 2);
        if (stack.length < 2) continue;
        stacks.set(slot, new class_1799(class_7923.field_41178.method_10223(new class_2960(stack[0]))));
        stacks.get(slot).nbt = class_2512.method_32260(stack[1]);
    }
}
}

// Stand-in for EntityType.
package net.minecraft;
public class class_1299<T extends class_1297> {
public static final class_1299<class_1309> field_6093 = class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", "pig"), new class_1299<>());
public T method_5883(class_1937 world) { return (T) new class_1309(this, world); }
/**
 * Same text for every type here, unlike the game.
 */
public String toString() { return "entity.minecraft.pig"; }
}

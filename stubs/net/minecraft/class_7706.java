// Stand-in for Minecraft's ItemGroups: the keys of the tabs the mod fills.
package net.minecraft;

public class class_7706 {
    public static final class_5321<Object> field_40197 = new class_5321<>(new class_2960("minecraft", "functional_blocks"));
    public static final class_5321<Object> field_41060 = new class_5321<>(new class_2960("minecraft", "tools_and_utilities"));
}

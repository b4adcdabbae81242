// Stand-in for ItemGroups.
package net.minecraft;
public class class_7706 {
public static final class_2960 field_40197 = new class_2960("minecraft", "functional_blocks");
public static final class_2960 field_41060 = new class_2960("minecraft", "tools_and_utilities");
}

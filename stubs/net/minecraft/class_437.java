// Stand-in for Minecraft's Screen.
package net.minecraft;
import java.util.*;
public class class_437 {
public final class_2561 field_22785;
final List<class_4185> children = new ArrayList<>();
public class_437(class_2561 title) { field_22785 = title; }
protected void method_25426() {}
protected class_4185 method_37063(class_4185 child) { children.add(child); return child; }
protected void method_41843() { children.clear(); method_25426(); }
public List<class_4185> method_25396() { return children; }
}

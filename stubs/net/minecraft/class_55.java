// Stand-in for LootPool.
package net.minecraft;
import java.util.*;
public class class_55 {
public static class_56 method_347() { return new class_56(); }
public static class class_56 {
    public final List<class_77> entries = new ArrayList<>();
    public class_56 method_351(class_77 entry) { entries.add(entry); return this; }
}
}

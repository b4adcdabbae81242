// Stand-in for LootTable.
package net.minecraft;
import java.util.*;
public class class_52 {
public static class class_53 {
    public final List<class_55.class_56> pools = new ArrayList<>();
    public class_53 method_336(class_55.class_56 pool) { pools.add(pool); return this; }
}
}

// Stand-in for Fabric API.
package net.fabricmc.fabric.api.itemgroup.v1;
import java.util.*;
import net.minecraft.*;
public class FabricItemGroupEntries {
public final List<class_1792> items;
public FabricItemGroupEntries(List<class_1792> items) { this.items = new ArrayList<>(items); }
public void method_45421(class_1935 item) { items.add(item.method_8389()); }
public void addAfter(class_1935 after, class_1935 item) { items.add(items.indexOf(after.method_8389()) + 1, item.method_8389()); }
}

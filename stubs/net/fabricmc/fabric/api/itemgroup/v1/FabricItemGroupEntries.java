// Stand-in for Fabric API's FabricItemGroupEntries: a tab's items in order.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_1935;

public class FabricItemGroupEntries {
    public final List<class_1792> items;

    public FabricItemGroupEntries(List<class_1792> items) {
        this.items = new ArrayList<>(items);
    }

    public void method_45421(class_1935 item) {
        items.add(item.method_8389());
    }

    public void addAfter(class_1935 after, class_1935... added) {
        int index = items.indexOf(after.method_8389());
        for (class_1935 item : added) items.add(index < 0 ? items.size() : ++index, item.method_8389());
    }
}

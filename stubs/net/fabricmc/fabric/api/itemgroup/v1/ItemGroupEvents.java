// Stand-in for Fabric API.
package net.fabricmc.fabric.api.itemgroup.v1;
import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;
public class ItemGroupEvents {
static final Map<class_2960, Event<ModifyEntries>> EVENTS = new HashMap<>();
public static Event<ModifyEntries> modifyEntriesEvent(class_2960 group) { return EVENTS.computeIfAbsent(group, key -> new Event<>(ModifyEntries.class)); }
public interface ModifyEntries { void modifyEntries(FabricItemGroupEntries entries); }
}

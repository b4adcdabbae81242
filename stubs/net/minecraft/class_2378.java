// Stand-in for Registry.
package net.minecraft;
import java.util.*;
import java.util.stream.Stream;
public class class_2378<T> {
public final Map<class_2960, T> entries = new LinkedHashMap<>();
/**
 * Duplicate ids silently overwrite here, whereas Minecraft's registry rejects duplicates.
 */
public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { registry.entries.put(id, value); return value; }
public T method_10223(class_2960 id) { return entries.get(id); }
public class_2960 method_10221(T value) { return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElseThrow(); }
public Stream<T> method_10220() { return entries.values().stream(); }
}

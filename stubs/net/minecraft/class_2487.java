// Stand-in for NbtCompound.
package net.minecraft;
import java.util.*;
/**
 * Strings only; the game's compound stores typed tags.
 */
public class class_2487 extends HashMap<String, String> {
public boolean method_10545(String key) { return containsKey(key); }
public void method_10582(String key, String value) { put(key, value); }
public String method_10558(String key) { return getOrDefault(key, ""); }
public void method_25927(String key, UUID value) { put(key, value.toString()); }
public UUID method_25926(String key) { return UUID.fromString(get(key)); }
public String method_10714() { return new com.google.gson.Gson().toJson(this); }
}

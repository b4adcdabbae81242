// Stand-in for Minecraft's NbtCompound: named values; its string form is this stand-in's own, JSON.
package net.minecraft;

import com.google.gson.Gson;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 extends HashMap<String, Object> {
    public boolean method_10545(String key) {
        return containsKey(key);
    }

    public void method_10582(String key, String value) {
        put(key, value);
    }

    public String method_10558(String key) {
        return (String) getOrDefault(key, "");
    }

    public void method_25927(String key, UUID value) {
        put(key, value.toString());
    }

    public UUID method_25926(String key) {
        return UUID.fromString(method_10558(key));
    }

    public void method_10566(String key, class_2487 value) {
        put(key, value);
    }

    public class_2487 method_10562(String key) {
        class_2487 compound = new class_2487();
        if (get(key) instanceof Map<?, ?> map) map.forEach((k, v) -> compound.put((String) k, v));
        return compound;
    }

    public String method_10714() {
        return new Gson().toJson(this);
    }
}

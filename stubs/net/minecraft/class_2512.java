// Stand-in for Minecraft's NbtHelper: reads back what NbtCompound's asString wrote.
package net.minecraft;

import com.google.gson.Gson;

public class class_2512 {
    public static class_2487 method_32260(String nbt) {
        return new Gson().fromJson(nbt, class_2487.class);
    }
}

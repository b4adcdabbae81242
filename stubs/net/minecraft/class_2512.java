// Stand-in for NbtHelper.
package net.minecraft;
public class class_2512 {
public static class_2487 method_32260(String nbt) { return new com.google.gson.Gson().fromJson(nbt, class_2487.class); }
}

// Stand-in for Minecraft's integrated server: one overworld whose states live in the world's folder; tasks run at once.
package net.minecraft.server;

import java.nio.file.Path;
import net.minecraft.class_1937;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

public class MinecraftServer {
    final class_3218 overworld;

    public MinecraftServer(Path worldDirectory) {
        overworld = new class_3218(this, new class_26(worldDirectory.resolve("data").toFile()));
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return overworld;
    }

    public void execute(Runnable task) {
        task.run();
    }

    public void method_3782() {
        overworld.method_17983().method_125();
    }
}

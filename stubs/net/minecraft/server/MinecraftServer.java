// Stand-in for the integrated server.
package net.minecraft.server;
import java.nio.file.Path;
import net.minecraft.*;
public class MinecraftServer {
final class_1937 overworld;
public MinecraftServer(Path worldDirectory) { overworld = new class_1937(this, new class_26(worldDirectory.resolve("data").toFile())); }
/**
 * Every key yields the overworld, unlike the real lookup.
 */
public class_1937 method_3847(class_2960 key) { return overworld; }
public void execute(Runnable task) { class_3244.tasks.add(task); }
public void method_3782() { overworld.method_17983().method_125(); }
}

// Stand-in for MinecraftClient.
package net.minecraft;
public class class_310 {
static final class_310 INSTANCE = new class_310();
public static class_310 method_1551() { return INSTANCE; }
/**
 * Queues on the list drained by class_3244.handled, not the client thread.
 */
public void execute(Runnable task) { class_3244.tasks.add(task); }
}

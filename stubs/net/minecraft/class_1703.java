// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;
public abstract class class_1703 {
final class_3917<?> type;
protected class_1703(class_3917<?> type, int syncId) { this.type = type; }
public class_3917<?> method_17358() { return type; }
protected class_1735 method_7621(class_1735 slot) { return slot; }
}

// Stand-in for Minecraft's Screen: its widgets; drawing goes to the DrawContext.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected class_327 field_22793;
    final List<Object> children = new ArrayList<>();

    public class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    protected <T> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_41843() {
        children.clear();
        method_25426();
    }

    public List<Object> method_25396() {
        return children;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }
}

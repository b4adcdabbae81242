// Stand-in for Minecraft's DrawContext: keeps the drawn text as lines.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> lines = new ArrayList<>();

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        lines.add(text.getString());
        return x;
    }
}

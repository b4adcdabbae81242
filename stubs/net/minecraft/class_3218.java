// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    final class_26 stateManager;

    public class_3218(MinecraftServer server, class_26 stateManager) {
        super(server);
        this.stateManager = stateManager;
    }

    public class_26 method_17983() {
        return stateManager;
    }
}

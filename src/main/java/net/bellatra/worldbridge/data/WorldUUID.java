/*
 * Gives each save a UUID that is stored as persistent state on one world. getServerState loads the
 * saved UUID, or creates a random one when nothing is stored yet. syncedWorldUUID is a separate
 * static slot that starts out null.
 */
package net.bellatra.worldbridge.data;

import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.server.MinecraftServer;

public class WorldUUID extends class_18 {

    /**
     * Random for fresh state; createFromNbt replaces it with the saved value.
     */
    public UUID worldUUID = UUID.randomUUID();

    @Override
    public class_2487 method_75(class_2487 nbt) {
        nbt.method_25927("UUID", worldUUID);
        return nbt;
    }

    public static WorldUUID createFromNbt(class_2487 nbt) {
        WorldUUID state = new WorldUUID();
        state.worldUUID = nbt.method_25926("UUID");
        return state;
    }

    /**
     * Pairs the no-argument constructor with createFromNbt, which reads the stored UUID field.
     */
    private static class_18.class_8645<WorldUUID> type = new class_18.class_8645<>(WorldUUID::new, WorldUUID::createFromNbt, null);

    public static WorldUUID getServerState(MinecraftServer server) {
        class_26 persistentStateManager = server.method_3847(class_1937.field_25179).method_17983();

        // Looked up under the key worldbridge, and method_80 is called on every lookup, whether
        // the state is fresh or loaded.
        WorldUUID state = persistentStateManager.method_17924(type, "worldbridge");
        state.method_80();

        return state;
    }

    public static UUID syncedWorldUUID = null;
}

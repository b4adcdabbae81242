/*
 * Loads or creates the world UUID state when the server starts, discarding the returned object.
 */
package net.bellatra.worldbridge.events;

import net.bellatra.worldbridge.data.WorldUUID;
import net.minecraft.server.MinecraftServer;

public class ServerStartingEvent {

    public static void execute(MinecraftServer server) {
        WorldUUID.getServerState(server);
    }
}

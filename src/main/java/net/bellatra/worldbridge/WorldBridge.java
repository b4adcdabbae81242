/*
 * Entry point that runs once at initialization. It loads the Gson-backed config into a static
 * field, creates the data directory, and registers the mod's content. It then hooks server
 * startup, and on each player join it sends that player a packet carrying the world UUID taken
 * from the server's stored state.
 */
package net.bellatra.worldbridge;

import java.util.logging.Logger;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.bellatra.worldbridge.data.WorldBridgeConfig;
import net.bellatra.worldbridge.data.WorldUUID;
import net.bellatra.worldbridge.events.ServerStartingEvent;
import net.bellatra.worldbridge.filehandling.FileHandler;
import net.bellatra.worldbridge.networking.packets.SyncWorldUUIDS2C;
import net.minecraft.class_2960;

public class WorldBridge implements ModInitializer {
    public static final Logger LOGGER = Logger.getLogger("worldbridge");

    /**
     * Stays null until onInitialize assigns it, so code that reads it before initialization sees
     * null.
     */
    public static WorldBridgeConfig config;

    /**
     * Builds ids in the "worldbridge" namespace; for example, id("soul_explorer") keys the block,
     * the block item and the screen handler type.
     */
    public static class_2960 id(String path) {
        return new class_2960("worldbridge", path);
    }

    @Override
    public void onInitialize() {
        config = AutoConfig.register(WorldBridgeConfig.class, GsonConfigSerializer::new).getConfig();
        FileHandler.createDirectory();
        WorldBridgeRegistries.register();

        ServerLifecycleEvents.SERVER_STARTING.register(ServerStartingEvent::execute);
        // Each joining player gets the worldUUID read from the server's persistent WorldUUID
        // state, not a freshly generated value.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                sender.sendPacket(new SyncWorldUUIDS2C(WorldUUID.getServerState(server).worldUUID)));
    }
}

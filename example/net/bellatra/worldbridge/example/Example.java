/*
 * Drives the mod through one game session. start creates the FabricLoader once per JVM, runs the
 * main entrypoint and keeps the modmenu one. It then opens a server on saves/<world>, fires
 * SERVER_STARTING, and fires JOIN for one new player on the world that method_3847 gives for
 * field_25179. main prints the world UUID held in the server's state next to the one kept for the
 * client, then closes the server through method_3782 and the mixin's scheduleStop.
 */
package net.bellatra.worldbridge.example;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.nio.file.Path;
import net.bellatra.worldbridge.data.WorldUUID;
import net.bellatra.worldbridge.mixin.CloseGameMixin;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

// Stands in for the game: starts the mod, opens a world, joins a player, closes.
public class Example {
    public static ModMenuApi modMenu;

    public static MinecraftServer start(Path game, String world) throws Exception {
        // Only the first start initializes the mod; later starts, as the tests make, reuse it,
        // since every registered listener stays in its Event and the initializer would otherwise
        // run twice.
        if (FabricLoader.instance == null) {
            FabricLoader.instance = new FabricLoader(game);
            ((ModInitializer) entrypoint("main")).onInitialize();
            modMenu = (ModMenuApi) entrypoint("modmenu");
        }
        MinecraftServer server = new MinecraftServer(game.resolve("saves/" + world));
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(server);
        class_3244 connection = new class_3244(server, new class_3222(server.method_3847(class_1937.field_25179)));
        // The same connection object serves both as handler and as packet sender.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(connection, connection, server);
        return server;
    }

    static Object entrypoint(String name) throws Exception {
        // Reads fabric.mod.json from the classpath and builds the first class listed under
        // entrypoints.<name> with its no-argument constructor; a missing name gives a
        // NullPointerException.
        JsonObject mod = JsonParser.parseString(new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes())).getAsJsonObject();
        return Class.forName(mod.getAsJsonObject("entrypoints").getAsJsonArray(name).get(0).getAsString()).getConstructor().newInstance();
    }

    // As scheduleStop with CloseGameMixin
    public static void close(MinecraftServer server) {
        server.method_3782();
        new CloseGameMixin().scheduleStop(null);
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = start(Path.of(args[0]), args[1]);
        System.out.println("world UUID: " + WorldUUID.getServerState(server).worldUUID + ", on the client: " + WorldUUID.syncedWorldUUID);
        close(server);
    }
}

package net.bellatra.worldbridge;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import net.bellatra.worldbridge.block.WorldBridgeBlockRegistry;
import net.bellatra.worldbridge.data.WorldUUID;
import net.bellatra.worldbridge.example.Example;
import net.bellatra.worldbridge.filehandling.FileHandler;
import net.bellatra.worldbridge.item.WorldBridgeItemRegistry;
import net.bellatra.worldbridge.networking.WorldBridgePacketRegistry;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldBridgeTest {
    static Path gameDir;
    static MinecraftServer server;

    @BeforeAll
    static void start() throws Exception {
        gameDir = Files.createTempDirectory(Files.createDirectories(Path.of("target")), "game");
        server = Example.start(gameDir, "world");
    }

    @Test
    void startRegistersTheModAndWritesItsFiles() throws Exception {
        assertTrue(class_7923.field_41175.entries.containsKey(WorldBridge.id("soul_explorer")));
        assertTrue(class_7923.field_41178.entries.containsKey(WorldBridge.id("soul_explorer")));
        assertTrue(class_7923.field_41178.entries.containsKey(WorldBridge.id("soul_crystal")));
        assertTrue(class_7923.field_41181.entries.containsKey(WorldBridge.id("soul_explorer_block_entity")));
        assertTrue(class_7923.field_41187.entries.containsKey(WorldBridge.id("soul_explorer")));
        assertTrue(ServerPlayNetworking.RECEIVERS.keySet().containsAll(List.of(WorldBridgePacketRegistry.SAVE_ENTITY_REQUEST, WorldBridgePacketRegistry.LOAD_ENTITY_REQUEST)));
        assertTrue(ClientPlayNetworking.RECEIVERS.containsKey(WorldBridgePacketRegistry.SYNC_WORLD_UUID));
        assertTrue(FileHandler.FOLDER_PATH.isDirectory());
        var config = JsonParser.parseString(Files.readString(gameDir.resolve("config/worldbridge.json"))).getAsJsonObject();
        assertFalse(config.get("allow_transfer_between_worlds").getAsBoolean());
        assertFalse(config.get("allow_inventory_transfer").getAsBoolean());
    }

    @Test
    void modMenuOpensTheConfigScreen() {
        class_332 context = new class_332();
        Example.modMenu.getModConfigScreenFactory().create(null).method_25394(context, 0, 0, 0);
        assertEquals(List.of("allow_transfer_between_worlds: false", "allow_inventory_transfer: false"), context.lines);
    }

    @Test
    void worldKeepsItsUuidAndTheClientReceivesIt() throws Exception {
        UUID uuid = WorldUUID.getServerState(server).worldUUID;
        assertEquals(uuid, WorldUUID.syncedWorldUUID);
        server.method_3782();
        assertEquals(uuid, WorldUUID.getServerState(Example.start(gameDir, "world")).worldUUID);
        UUID other = WorldUUID.getServerState(Example.start(gameDir, "other")).worldUUID;
        assertNotEquals(uuid, other);
        assertEquals(other, WorldUUID.syncedWorldUUID);
    }

    @Test
    void onlyBuiltinEndCityTreasureGetsTheCrystal() {
        class_52.class_53 endCity = new class_52.class_53(), other = new class_52.class_53(), dataPack = new class_52.class_53();
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, class_39.field_274, endCity, LootTableSource.VANILLA);
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, new class_2960("minecraft", "chests/simple_dungeon"), other, LootTableSource.VANILLA);
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, class_39.field_274, dataPack, LootTableSource.DATA_PACK);
        assertEquals(WorldBridgeItemRegistry.SOUL_CRYSTAL, endCity.pools.get(0).entries.get(0).item());
        assertTrue(other.pools.isEmpty() && dataPack.pools.isEmpty());
    }

    @Test
    void creativeTabsListTheModItems() {
        FabricItemGroupEntries functional = new FabricItemGroupEntries(List.of());
        class_1792 next = new class_1792(new class_1792.class_1793());
        FabricItemGroupEntries tools = new FabricItemGroupEntries(List.of(class_1802.field_8449, next));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(functional);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        assertEquals(List.of(WorldBridgeBlockRegistry.SOUL_EXPLORER_ITEM), functional.items);
        assertEquals(List.of(class_1802.field_8449, WorldBridgeItemRegistry.SOUL_CRYSTAL, next), tools.items);
    }
}

package net.bellatra.worldbridge;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.bellatra.worldbridge.data.WorldUUID;
import net.bellatra.worldbridge.example.Example;
import net.bellatra.worldbridge.item.WorldBridgeItemRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.loot.v2.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class WorldBridgeTest {
    static Path game;

    // A config file with one option set: the start reads it and writes both options back
    @BeforeAll
    static void start() throws Exception {
        game = Files.createDirectories(Files.createTempDirectory(Path.of("target"), "game").resolve("config")).getParent();
        Files.writeString(game.resolve("config/worldbridge.json"), "{\"allow_transfer_between_worlds\": true}");
        Example.start(game, "world");
    }

    @Test
    void startReadsTheConfigThatModMenuShows() throws Exception {
        assertTrue(WorldBridge.config.allow_transfer_between_worlds);
        String config = "{\"allow_transfer_between_worlds\":true,\"allow_inventory_transfer\":false}";
        assertEquals(config, Files.readString(game.resolve("config/worldbridge.json")));
        assertEquals(config, Example.modMenu.getModConfigScreenFactory().create(null).field_22785.getString());
    }

    @Test
    void worldKeepsItsUuidAndTheClientReceivesIt() throws Exception {
        UUID world = WorldUUID.syncedWorldUUID;
        class_3244.client.server.method_3782();
        Example.start(game, "world");
        assertEquals(world, WorldUUID.syncedWorldUUID);
        Example.start(game, "other");
        assertNotEquals(world, WorldUUID.syncedWorldUUID);
    }

    @Test
    void crystalGoesToBuiltinEndCityLootAndTheTabs() {
        List<class_52.class_53> tables = List.of(new class_52.class_53(), new class_52.class_53(), new class_52.class_53());
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, class_39.field_274, tables.get(0), LootTableSource.VANILLA);
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, class_39.field_274, tables.get(1), LootTableSource.DATA_PACK);
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, WorldBridge.id("other"), tables.get(2), LootTableSource.VANILLA);
        assertEquals(List.of(1, 0, 0), tables.stream().map(table -> table.pools.size()).toList());
        assertEquals(WorldBridgeItemRegistry.SOUL_CRYSTAL, tables.get(0).pools.get(0).entries.get(0).item());

        FabricItemGroupEntries functional = new FabricItemGroupEntries(List.of()), tools = new FabricItemGroupEntries(List.of(class_1802.field_8449, class_1802.field_8449));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(functional);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        assertEquals(List.of(class_7923.field_41178.method_10223(WorldBridge.id("soul_explorer"))), functional.items);
        assertEquals(WorldBridgeItemRegistry.SOUL_CRYSTAL, tools.items.get(1));
    }
}

package net.bellatra.worldbridge;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import net.bellatra.worldbridge.block.WorldBridgeBlockRegistry;
import net.bellatra.worldbridge.block.entity.SoulExplorerBlockEntity;
import net.bellatra.worldbridge.data.WorldUUID;
import net.bellatra.worldbridge.example.Example;
import net.bellatra.worldbridge.filehandling.FileHandler;
import net.bellatra.worldbridge.screen.screens.SoulExplorerScreen;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.loot.v2.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class WorldBridgeTest {
    static class_1792 CRYSTAL;
    static Path game;
    static int placed;

    @BeforeAll
    static void start() throws Exception {
        game = Files.createTempDirectory(Path.of("target"), "game");
        Example.start(game, "world");
        CRYSTAL = class_7923.field_41178.method_10223(WorldBridge.id("soul_crystal"));
    }

    static class_1937 world() {
        return class_3244.client.field_14140.method_37908();
    }

    // A named pig caught in a crystal, or an empty crystal
    static class_1799 crystal(class_1309 pig) {
        class_1799 crystal = new class_1799(CRYSTAL);
        if (pig != null) pig.method_5665(class_2561.method_43470("Babe"));
        if (pig != null) CRYSTAL.method_7847(crystal, class_3244.client.field_14140, pig, class_1268.field_5808);
        return crystal;
    }

    static void assertReleases(class_1799 crystal, class_1309 pig) {
        CRYSTAL.method_7884(new class_1838(world(), new class_2338(5, 1, 5), crystal));
        class_1297 released = world().entities.get(world().entities.size() - 1);
        assertEquals(List.of(pig.method_5667(), "Babe", 2.0), List.of(released.method_5667(), released.method_5797().getString(), released.y));
    }

    // Places a Soul Explorer, uses it, puts the stack in its input slot and presses buttons: 0 Save, 1 Load, 2 the first listed entity
    static SoulExplorerBlockEntity explorer(class_1799 input, int... buttons) {
        class_2338 pos = new class_2338(placed++, 0, 0);
        WorldBridgeBlockRegistry.SOUL_EXPLORER.method_8389().method_7884(new class_1838(world(), pos, null));
        class_2680 state = world().method_8320(pos.method_10084());
        state.method_26204().method_9534(state, world(), pos.method_10084(), class_3244.client.field_14140, class_1268.field_5808, null);
        SoulExplorerScreen screen = (SoulExplorerScreen) class_310.method_1551().field_1755;
        screen.method_17577().blockEntity.method_5447(0, input);
        for (int button : buttons) screen.method_25396().get(button).method_25306();
        return screen.method_17577().blockEntity;
    }

    static boolean saved(class_1309 pig) {
        return new File(FileHandler.FOLDER_PATH, pig.method_5667() + ".json").exists();
    }

    @Test
    void startWritesTheConfigThatModMenuShows() throws Exception {
        String config = "{\"allow_transfer_between_worlds\":false,\"allow_inventory_transfer\":false}";
        assertEquals(config, Files.readString(game.resolve("config/worldbridge.json")));
        assertEquals(config, Example.modMenu.getModConfigScreenFactory().create(null).field_22785.getString());
    }

    @Test
    void worldKeepsItsUuidAndTheClientReceivesIt() throws Exception {
        UUID world = WorldUUID.syncedWorldUUID;
        class_3244.client.server.method_3782();
        Example.start(game, "other");
        assertNotEquals(world, WorldUUID.syncedWorldUUID);
        Example.start(game, "world");
        assertEquals(world, WorldUUID.syncedWorldUUID);
    }

    @Test
    void crystalGoesToBuiltinEndCityLootAndTheTabs() {
        List<class_52.class_53> tables = List.of(new class_52.class_53(), new class_52.class_53(), new class_52.class_53());
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, class_39.field_274, tables.get(0), LootTableSource.VANILLA);
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, class_39.field_274, tables.get(1), LootTableSource.DATA_PACK);
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, WorldBridge.id("other"), tables.get(2), LootTableSource.VANILLA);
        assertEquals(List.of(1, 0, 0), tables.stream().map(table -> table.pools.size()).toList());
        assertEquals(CRYSTAL, tables.get(0).pools.get(0).entries.get(0).item());

        FabricItemGroupEntries functional = new FabricItemGroupEntries(List.of()), tools = new FabricItemGroupEntries(List.of(class_1802.field_8449, class_1802.field_8449));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(functional);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        assertEquals(List.of(WorldBridgeBlockRegistry.SOUL_EXPLORER.method_8389()), functional.items);
        assertEquals(CRYSTAL, tools.items.get(1));
    }

    @Test
    void crystalCatchesAndReleasesAnEntity() {
        class_1309 pig = class_1299.field_6093.method_5883(world());
        world().method_8649(pig);
        class_1799 crystal = crystal(pig);
        assertFalse(world().entities.contains(pig));
        assertReleases(crystal, pig);
        assertFalse(crystal.method_7985());
    }

    @Test
    void explorerKeepsItsSlotsInNbt() {
        SoulExplorerBlockEntity blockEntity = explorer(crystal(class_1299.field_6093.method_5883(world()))), copy = new SoulExplorerBlockEntity(null, null);
        copy.method_11014(blockEntity.method_38244());
        assertEquals(blockEntity.method_5438(0).method_7969(), copy.method_5438(0).method_7969());
    }

    @Test
    void saveListsTheEntityForThisWorldOnly() {
        class_1309 pig = class_1299.field_6093.method_5883(world());
        assertFalse(explorer(crystal(pig), 0).method_5438(1).method_7985());
        assertTrue(saved(pig));
        assertEquals("entity.minecraft.pig", ((SoulExplorerScreen) class_310.method_1551().field_1755).method_25396().get(2).method_25369().getString());
        assertTrue(FileHandler.getFiles(UUID.randomUUID()).isEmpty());
        WorldBridge.config.allow_transfer_between_worlds = true;
        assertFalse(FileHandler.getFiles(UUID.randomUUID()).isEmpty());
        WorldBridge.config.allow_transfer_between_worlds = false;
    }

    @Test
    void saveAndLoadWithoutAnEntityChangeNothing() {
        int files = FileHandler.FOLDER_PATH.list().length;
        assertTrue(explorer(class_1799.field_8037, 0).method_5438(1).method_7960());
        assertTrue(explorer(crystal(null), 0, 1).method_5438(1).method_7960());
        assertEquals(files, FileHandler.FOLDER_PATH.list().length);
    }

    // Saves a pig that stays, then one that is loaded: the list holds it first, as it holds only this test's files
    @Test
    void loadedCrystalReleasesTheEntityAndClosingDeletesItsFile() {
        Example.close(class_3244.client.server);
        FileHandler.getFiles(WorldUUID.syncedWorldUUID).forEach(holder -> FileHandler.deleteFile(holder.entityUUID));
        Example.close(class_3244.client.server);
        class_1309 loaded = class_1299.field_6093.method_5883(world()), kept = class_1299.field_6093.method_5883(world());
        explorer(crystal(loaded), 0);
        explorer(crystal(kept), 0);
        assertReleases(explorer(class_1799.field_8037, 2, 1).method_5438(1), loaded);
        Example.close(class_3244.client.server);
        assertTrue(saved(kept) && !saved(loaded));
    }
}

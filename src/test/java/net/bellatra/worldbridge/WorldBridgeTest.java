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
import net.bellatra.worldbridge.item.WorldBridgeItemRegistry;
import net.bellatra.worldbridge.screen.screens.SoulExplorerScreen;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.loot.v2.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class WorldBridgeTest {
    static Path game;
    static int placed;

    @BeforeAll
    static void start() throws Exception {
        game = Files.createTempDirectory(Path.of("target"), "game");
        Example.start(game, "world");
    }

    static class_1937 world() {
        return class_3244.client.field_14140.method_37908();
    }

    // A pig named Babe, caught in a crystal
    static class_1799 caught(class_1309 pig) {
        class_1799 crystal = new class_1799(WorldBridgeItemRegistry.SOUL_CRYSTAL);
        pig.method_5665(class_2561.method_43470("Babe"));
        crystal.method_7909().method_7847(crystal, class_3244.client.field_14140, pig, class_1268.field_5808);
        return crystal;
    }

    static void assertReleases(class_1799 crystal, class_1309 pig) {
        crystal.method_7909().method_7884(new class_1838(world(), new class_2338(5, 1, 5), crystal));
        class_1297 released = world().entities.get(world().entities.size() - 1);
        assertEquals(List.of(pig.method_5667(), "Babe", 2.0), List.of(released.method_5667(), released.method_5797().getString(), released.y));
    }

    // Places a Soul Explorer, uses it, puts the stack in its input slot and presses buttons: 0 Save, 1 Load, 2 on the listed entities
    static SoulExplorerScreen explorer(class_1799 input, int... buttons) {
        class_2338 pos = new class_2338(placed++, 0, 0);
        WorldBridgeBlockRegistry.SOUL_EXPLORER.method_8389().method_7884(new class_1838(world(), pos, null));
        class_2680 state = world().method_8320(pos.method_10084());
        state.method_26204().method_9534(state, world(), pos.method_10084(), class_3244.client.field_14140, class_1268.field_5808, null);
        SoulExplorerScreen screen = (SoulExplorerScreen) class_310.method_1551().field_1755;
        screen.method_17577().blockEntity.method_5447(0, input);
        for (int button : buttons) screen.method_25396().get(button).method_25306();
        return screen;
    }

    static class_1799 output(SoulExplorerScreen screen) {
        return screen.method_17577().blockEntity.method_5438(1);
    }

    static int listed(UUID world, class_1309 pig) {
        return FileHandler.getFiles(world).stream().map(holder -> holder.entityUUID).toList().indexOf(pig.method_5667());
    }

    static class_1799 loaded(class_1309 pig) {
        explorer(caught(pig), 0);
        return output(explorer(class_1799.field_8037, 2 + listed(WorldUUID.syncedWorldUUID, pig), 1));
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
        class_52.class_53 endCity = new class_52.class_53(), dataPack = new class_52.class_53();
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, class_39.field_274, endCity, LootTableSource.VANILLA);
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, class_39.field_274, dataPack, LootTableSource.DATA_PACK);
        assertEquals(WorldBridgeItemRegistry.SOUL_CRYSTAL, endCity.pools.get(0).entries.get(0).item());
        assertTrue(dataPack.pools.isEmpty());

        FabricItemGroupEntries functional = new FabricItemGroupEntries(List.of()), tools = new FabricItemGroupEntries(List.of(class_1802.field_8449, class_1802.field_8449));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(functional);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        assertEquals(List.of(WorldBridgeBlockRegistry.SOUL_EXPLORER.method_8389()), functional.items);
        assertEquals(WorldBridgeItemRegistry.SOUL_CRYSTAL, tools.items.get(1));
    }

    @Test
    void crystalCatchesAndReleasesAnEntity() {
        class_1309 pig = class_1299.field_6093.method_5883(world());
        world().method_8649(pig);
        class_1799 crystal = caught(pig);
        assertFalse(world().entities.contains(pig));
        assertReleases(crystal, pig);
        assertFalse(crystal.method_7985());
    }

    @Test
    void explorerKeepsItsSlotsInNbt() {
        SoulExplorerBlockEntity blockEntity = explorer(caught(class_1299.field_6093.method_5883(world()))).method_17577().blockEntity;
        SoulExplorerBlockEntity copy = new SoulExplorerBlockEntity(null, null);
        copy.method_11014(blockEntity.method_38244());
        assertEquals(blockEntity.method_5438(0).method_7969(), copy.method_5438(0).method_7969());
    }

    @Test
    void saveListsTheEntityInItsWorld() {
        class_1309 pig = class_1299.field_6093.method_5883(world());
        SoulExplorerScreen screen = explorer(caught(pig), 0);
        assertFalse(output(screen).method_7985());
        assertEquals("entity.minecraft.pig", screen.method_25396().get(2 + listed(WorldUUID.syncedWorldUUID, pig)).method_25369().getString());
        assertEquals(-1, listed(UUID.randomUUID(), pig));
        WorldBridge.config.allow_transfer_between_worlds = true;
        assertNotEquals(-1, listed(UUID.randomUUID(), pig));
        WorldBridge.config.allow_transfer_between_worlds = false;
    }

    @Test
    void saveAndLoadWithoutAnEntityChangeNothing() {
        int files = FileHandler.FOLDER_PATH.list().length;
        assertTrue(output(explorer(class_1799.field_8037, 0)).method_7960());
        assertTrue(output(explorer(new class_1799(WorldBridgeItemRegistry.SOUL_CRYSTAL), 0, 1)).method_7960());
        assertEquals(files, FileHandler.FOLDER_PATH.list().length);
    }

    @Test
    void loadedCrystalReleasesTheEntity() {
        class_1309 pig = class_1299.field_6093.method_5883(world());
        assertReleases(loaded(pig), pig);
        assertEquals(-1, listed(WorldUUID.syncedWorldUUID, pig));
    }

    @Test
    void closingTheGameDeletesOnlyLoadedFiles() {
        class_1309 kept = class_1299.field_6093.method_5883(world()), loaded = class_1299.field_6093.method_5883(world());
        explorer(caught(kept), 0);
        loaded(loaded);
        Example.close(class_3244.client.server);
        assertEquals(List.of(true, false), List.of(kept, loaded).stream().map(pig -> new File(FileHandler.FOLDER_PATH, pig.method_5667() + ".json").exists()).toList());
    }
}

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
import net.bellatra.worldbridge.networking.packets.*;
import net.bellatra.worldbridge.screen.screens.SoulExplorerScreenHandler;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.loot.v2.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class WorldBridgeTest {
    static Path game;
    static class_3222 player;
    static int placed;

    @BeforeAll
    static void start() throws Exception {
        game = Files.createTempDirectory(Path.of("target"), "game");
        Example.start(game, "world");
        player = class_3244.client.field_14140;
    }

    static class_1309 pig() {
        return class_1299.field_6093.method_5883(player.method_37908());
    }

    // The pig, named Babe, caught in a crystal
    static class_1799 caught(class_1309 pig) {
        class_1799 crystal = new class_1799(WorldBridgeItemRegistry.SOUL_CRYSTAL);
        pig.method_5665(class_2561.method_43470("Babe"));
        crystal.method_7909().method_7847(crystal, player, pig, class_1268.field_5808);
        return crystal;
    }

    static void assertReleases(class_1799 crystal, class_1309 pig) {
        List<class_1297> entities = player.method_37908().entities;
        crystal.method_7909().method_7884(new class_1838(player.method_37908(), new class_2338(5, 1, 5), crystal));
        class_1297 released = entities.get(entities.size() - 1);
        assertEquals(List.of(pig.method_5667(), "Babe", 2.0), List.of(released.method_5667(), released.method_5797().getString(), released.y));
    }

    // Places a Soul Explorer, uses it and puts the stack in the input slot of the handler it opens
    static SoulExplorerBlockEntity explorer(class_1799 input) {
        class_2338 pos = new class_2338(placed++, 0, 0);
        WorldBridgeBlockRegistry.SOUL_EXPLORER.method_8389().method_7884(new class_1838(player.method_37908(), pos, null));
        class_2680 state = player.method_37908().method_8320(pos.method_10084());
        state.method_26204().method_9534(state, player.method_37908(), pos.method_10084(), player, class_1268.field_5808, null);
        SoulExplorerBlockEntity blockEntity = ((SoulExplorerScreenHandler) player.field_7512).blockEntity;
        blockEntity.method_5447(0, input);
        return blockEntity;
    }

    // What the Save and Load buttons send; the output slot
    static class_1799 saved(class_1799 input) {
        SoulExplorerBlockEntity blockEntity = explorer(input);
        ClientPlayNetworking.send(new SaveEntityRequestC2SPacket(blockEntity.method_11016()));
        return blockEntity.method_5438(1);
    }

    static class_1799 loaded(int index) {
        SoulExplorerBlockEntity blockEntity = explorer(class_1799.field_8037);
        ClientPlayNetworking.send(new LoadEntityRequestC2SPacket(blockEntity.method_11016(), index));
        return blockEntity.method_5438(1);
    }

    static int listed(UUID world, class_1309 pig) {
        return FileHandler.getFiles(world).stream().map(holder -> holder.entityUUID).toList().indexOf(pig.method_5667());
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
        player = class_3244.client.field_14140;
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
        class_1309 pig = pig();
        player.method_37908().method_8649(pig);
        class_1799 crystal = caught(pig);
        assertFalse(player.method_37908().entities.contains(pig));
        assertReleases(crystal, pig);
        assertFalse(crystal.method_7985());
    }

    @Test
    void explorerKeepsItsSlotsInNbt() {
        SoulExplorerBlockEntity blockEntity = explorer(caught(pig())), copy = new SoulExplorerBlockEntity(null, null);
        copy.method_11014(blockEntity.method_38244());
        assertEquals(blockEntity.method_5438(0).method_7969(), copy.method_5438(0).method_7969());
    }

    @Test
    void saveListsTheEntityInItsWorldOnly() {
        class_1309 pig = pig();
        assertFalse(saved(caught(pig)).method_7985());
        assertNotEquals(-1, listed(WorldUUID.syncedWorldUUID, pig));
        assertEquals(-1, listed(UUID.randomUUID(), pig));
        WorldBridge.config.allow_transfer_between_worlds = true;
        assertNotEquals(-1, listed(UUID.randomUUID(), pig));
        WorldBridge.config.allow_transfer_between_worlds = false;
    }

    @Test
    void saveAndLoadWithoutAnEntityChangeNothing() {
        int files = FileHandler.FOLDER_PATH.list().length;
        assertTrue(saved(class_1799.field_8037).method_7960() && saved(new class_1799(WorldBridgeItemRegistry.SOUL_CRYSTAL)).method_7960());
        assertTrue(loaded(-1).method_7960());
        assertEquals(files, FileHandler.FOLDER_PATH.list().length);
    }

    @Test
    void loadedCrystalReleasesTheEntity() {
        class_1309 pig = pig();
        saved(caught(pig));
        assertReleases(loaded(listed(WorldUUID.syncedWorldUUID, pig)), pig);
        assertEquals(-1, listed(WorldUUID.syncedWorldUUID, pig));
    }

    @Test
    void closingTheGameDeletesOnlyLoadedFiles() {
        class_1309 kept = pig(), loaded = pig();
        saved(caught(kept));
        saved(caught(loaded));
        loaded(listed(WorldUUID.syncedWorldUUID, loaded));
        Example.close(class_3244.client.server);
        assertEquals(List.of(true, false), List.of(kept, loaded).stream().map(pig -> new File(FileHandler.FOLDER_PATH, pig.method_5667() + ".json").exists()).toList());
    }
}

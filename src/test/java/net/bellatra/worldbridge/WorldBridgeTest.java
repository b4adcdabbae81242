/*
 * Runs the mod end to end in one JVM. start writes a config that allows transfer between worlds
 * into a fresh game folder under target, then boots the world named world through Example and
 * keeps the joined player and its world for every helper. The helpers spawn a pig, catch it in a
 * crystal, and drive a soul explorer at the origin: they open it as the player, fill its input
 * slot and send a save or load packet. All tests share this state, the mod's config and
 * FileHandler's folder, so saved entities pile up across tests and indexes are looked up with
 * listed rather than fixed.
 */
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
    static final class_1792 CRYSTAL = WorldBridgeItemRegistry.SOUL_CRYSTAL;
    static Path game;
    static class_3222 player;
    static class_1937 world;

    /**
     * The UUID test also calls this directly to reopen the world; the null check keeps the same
     * folder, so the saved world is found again and the config is not rewritten.
     */
    @BeforeAll
    static void start() throws Exception {
        if (game == null) {
            // Files.createTempDirectory needs target to exist in the working directory; the config
            // folder is made inside the temp folder and its parent becomes the game folder.
            game = Files.createDirectories(Files.createTempDirectory(Path.of("target"), "game").resolve("config")).getParent();
            // Only one key is written; the config test expects the file to come back with
            // allow_inventory_transfer false added.
            Files.writeString(game.resolve("config/worldbridge.json"), "{\"allow_transfer_between_worlds\": true}");
        }
        Example.start(game, "world");
        player = class_3244.client.field_14140;
        world = player.method_37908();
    }

    static class_1309 pig() {
        class_1309 pig = class_1299.field_6093.method_5883(world);
        world.method_8649(pig);
        return pig;
    }

    static class_1799 caught(class_1309 pig) {
        class_1799 crystal = new class_1799(CRYSTAL);
        CRYSTAL.method_7847(crystal, player, pig, null);
        // Catching must take the pig out of the world's entity list.
        assertFalse(world.entities.contains(pig));
        return crystal;
    }

    /**
     * Places an explorer at the origin with flags 3, opens it as the player with null hand and
     * hit, puts input in its block entity and sends a save or an index load, then returns the
     * output slot.
     */
    static class_1799 explorer(class_1799 input, boolean save, int index) {
        class_2338 pos = new class_2338(0, 0, 0);
        class_2680 state = WorldBridgeBlockRegistry.SOUL_EXPLORER.method_9564();
        world.method_8652(pos, state, 3);
        state.method_26204().method_9534(state, world, pos, player, null, null);
        // The block's use call must have left a SoulExplorerScreenHandler open on the player, or
        // this cast fails.
        SoulExplorerBlockEntity blockEntity = ((SoulExplorerScreenHandler) player.field_7512).blockEntity;
        blockEntity.method_5447(SoulExplorerBlockEntity.INPUT_SLOT, input);
        ClientPlayNetworking.send(save ? new SaveEntityRequestC2SPacket(pos) : new LoadEntityRequestC2SPacket(pos, index));
        return blockEntity.method_5438(SoulExplorerBlockEntity.OUTPUT_SLOT);
    }

    static class_1799 loaded(int index) {
        return explorer(new class_1799(CRYSTAL), false, index);
    }

    static int listed(UUID world, class_1309 pig) {
        // Position of the pig's UUID among the files FileHandler lists for that world UUID, or -1
        // when it is absent.
        return FileHandler.getFiles(world).stream().map(holder -> holder.entityUUID).toList().indexOf(pig.method_5667());
    }

    @Test
    void startReadsAndWritesTheConfigThatModMenuShows() throws Exception {
        String config = "{\"allow_transfer_between_worlds\":true,\"allow_inventory_transfer\":false}";
        // Gson's compact output without the space shows that the file was rewritten; the Mod Menu
        // screen must show that same JSON.
        assertEquals(config, Files.readString(game.resolve("config/worldbridge.json")));
        assertEquals(config, Example.modMenu.getModConfigScreenFactory().create(null).field_22785.getString());
    }

    @Test
    void worldKeepsItsUuidAndTheClientReceivesIt() throws Exception {
        UUID uuid = WorldUUID.syncedWorldUUID;
        // Stops the running server before a second world starts in the same game folder.
        class_3244.client.server.method_3782();
        Example.start(game, "other");
        assertNotEquals(uuid, WorldUUID.syncedWorldUUID);
        // Reopening world must give back its first UUID, so that UUID has to be stored with the
        // world's save.
        start();
        assertEquals(uuid, WorldUUID.syncedWorldUUID);
    }

    @Test
    void crystalGoesToBuiltinEndCityLootAndTheTabs() {
        class_52.class_53 endCity = new class_52.class_53(), dataPack = new class_52.class_53();
        // Only the built-in end city table gets the crystal; the same id from a data pack and
        // another built-in id stay empty.
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, class_39.field_274, endCity, LootTableSource.VANILLA);
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, class_39.field_274, dataPack, LootTableSource.DATA_PACK);
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, WorldBridge.id("other"), dataPack, LootTableSource.VANILLA);
        assertEquals(CRYSTAL, endCity.pools.get(0).entries.get(0).item());
        assertTrue(dataPack.pools.isEmpty());

        // Two ender eyes show the placement: the crystal must land at index 1, after the first
        // one, because indexOf finds the first match.
        FabricItemGroupEntries functional = new FabricItemGroupEntries(List.of()), tools = new FabricItemGroupEntries(List.of(class_1802.field_8449, class_1802.field_8449));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(functional);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        assertEquals(List.of(WorldBridgeBlockRegistry.SOUL_EXPLORER.method_8389()), functional.items);
        assertEquals(CRYSTAL, tools.items.get(1));
    }

    @Test
    void crystalWithOtherNbtCatchesAnEntityButNoPlayer() {
        class_1799 crystal = new class_1799(CRYSTAL);
        crystal.method_7980(new class_2487());
        // List.of evaluates left to right: a compound without entityType does nothing on a block,
        // the player cannot be caught, and the pig is caught.
        assertEquals(List.of(class_1269.field_5811, class_1269.field_5811, class_1269.field_5812), List.of(CRYSTAL.method_7884(new class_1838(world, null, crystal)),
                CRYSTAL.method_7847(crystal, player, player, null), CRYSTAL.method_7847(crystal, player, pig(), null)));
    }

    @Test
    void explorerKeepsItsSlotsInNbt() {
        SoulExplorerBlockEntity blockEntity = new SoulExplorerBlockEntity(null, null), copy = new SoulExplorerBlockEntity(null, null);
        blockEntity.method_5447(SoulExplorerBlockEntity.INPUT_SLOT, caught(pig()));
        // Round trip: NBT written from the filled block entity and read into an empty one must
        // write back equal.
        copy.method_11014(blockEntity.method_38244());
        assertEquals(blockEntity.method_38244(), copy.method_38244());
    }

    @Test
    void saveAndLoadWithoutAnEntityOrFromAfarChangeNothing() {
        // Counts the saved files so that the test can show none were added.
        int files = FileHandler.FOLDER_PATH.list().length;
        assertTrue(explorer(class_1799.field_8037, true, 0).method_7960());
        assertTrue(explorer(new class_1799(CRYSTAL), true, 0).method_7960());
        // Index -1 loads nothing.
        assertTrue(loaded(-1).method_7960());
        // x = 9 puts the player about 8.53 from the explorer's centre (0.5, 0.5, 0.5), with dx 8.5
        // and dy, dz 0.5; class_1263.method_49105 allows at most 8.
        player.x = 9;
        // The pig leaves the world when caught, but with the explorer out of reach nothing is
        // saved.
        assertTrue(explorer(caught(pig()), true, 0).method_7960());
        player.x = 0;
        assertEquals(files, FileHandler.FOLDER_PATH.list().length);
    }

    @Test
    void savedEntityIsListedInItsWorldLoadedReleasedAndItsFileDeletedOnClose() {
        class_1309 loaded = pig(), kept = pig();
        explorer(caught(kept), true, 0);
        explorer(caught(loaded), true, 0);
        // A random world UUID acts as another world: kept is listed there only while
        // allow_transfer_between_worlds is true.
        assertNotEquals(-1, listed(UUID.randomUUID(), kept));
        WorldBridge.config.allow_transfer_between_worlds = false;
        assertEquals(-1, listed(UUID.randomUUID(), kept));
        // Restores the shared config for the later steps and the other tests.
        WorldBridge.config.allow_transfer_between_worlds = true;
        int index = listed(WorldUUID.syncedWorldUUID, loaded);
        // A load without a crystal in the input yields nothing.
        assertTrue(explorer(class_1799.field_8037, false, index).method_7960());
        player.x = 9;
        assertTrue(loaded(index).method_7960());
        player.x = 0;
        // Within reach, the same index yields a crystal holding the pig.
        class_1799 crystal = loaded(index);
        CRYSTAL.method_7884(new class_1838(world, new class_2338(5, 1, 5), crystal));
        // method_8649 appends, so the released pig is the last entity.
        class_1297 released = world.entities.get(world.entities.size() - 1);
        // It keeps the caught pig's UUID and stands at y 2.0, and the crystal's compound is
        // cleared.
        assertEquals(List.of(loaded.method_5667(), 2.0, false), List.of(released.method_5667(), released.y, crystal.method_7985()));
        // The load removed its entry from the list.
        assertEquals(-1, listed(WorldUUID.syncedWorldUUID, loaded));
        Example.close(class_3244.client.server);
        // After closing, the kept pig's file must remain and the loaded pig's file must be gone.
        assertEquals(List.of(true, false), List.of(kept, loaded).stream().map(pig -> new File(FileHandler.FOLDER_PATH, pig.method_5667() + ".json").exists()).toList());
    }
}

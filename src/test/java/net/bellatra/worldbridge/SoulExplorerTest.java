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
import net.minecraft.*;
import org.junit.jupiter.api.*;

class SoulExplorerTest {
    static class_3222 player;
    static class_1937 world;
    static int placed;

    @BeforeAll
    static void start() throws Exception {
        Example.start(Files.createTempDirectory(Path.of("target"), "game"), "world");
        player = class_3244.client.field_14140;
        world = player.method_37908();
    }

    static class_1309 pig() {
        class_1309 pig = class_1299.field_6093.method_5883(world);
        pig.method_5665(class_2561.method_43470("Babe"));
        world.method_8649(pig);
        return pig;
    }

    static class_1799 crystal(class_1309 pig) {
        class_1799 crystal = new class_1799(WorldBridgeItemRegistry.SOUL_CRYSTAL);
        if (pig != null) crystal.method_7909().method_7847(crystal, player, pig, class_1268.field_5808);
        return crystal;
    }

    static void assertReleases(class_1799 crystal, class_1309 pig) {
        crystal.method_7909().method_7884(new class_1838(world, new class_2338(5, 1, 5), crystal));
        class_1297 released = world.entities.get(world.entities.size() - 1);
        assertEquals(List.of(pig.method_5667(), "Babe", 2.0), List.of(released.method_5667(), released.method_5797().getString(), released.y));
        assertFalse(crystal.method_7985());
    }

    // Places a Soul Explorer, uses it, puts the stack in its input slot and presses buttons: 0 Save, 1 Load, 2 on the first listed entity
    static SoulExplorerBlockEntity explorer(class_1799 input, int... buttons) {
        class_2338 pos = new class_2338(placed++, 0, 0);
        WorldBridgeBlockRegistry.SOUL_EXPLORER.method_8389().method_7884(new class_1838(world, pos, null));
        class_2680 state = world.method_8320(pos.method_10084());
        state.method_26204().method_9534(state, world, pos.method_10084(), player, class_1268.field_5808, null);
        SoulExplorerScreen screen = (SoulExplorerScreen) class_310.method_1551().field_1755;
        screen.method_17577().blockEntity.method_5447(0, input);
        for (int button : buttons) screen.method_25396().get(button).method_25306();
        return screen.method_17577().blockEntity;
    }

    static boolean saved(class_1309 pig) {
        return new File(FileHandler.FOLDER_PATH, pig.method_5667() + ".json").exists();
    }

    static boolean listed(UUID world, class_1309 pig) {
        return FileHandler.getFiles(world).stream().anyMatch(holder -> holder.entityUUID.equals(pig.method_5667()));
    }

    // Saves the pig, then picks it in the list and loads it
    static SoulExplorerBlockEntity loaded(class_1309 pig) {
        explorer(crystal(pig), 0);
        List<UUID> listed = FileHandler.getFiles(WorldUUID.syncedWorldUUID).stream().map(holder -> holder.entityUUID).toList();
        return explorer(class_1799.field_8037, 2 + listed.indexOf(pig.method_5667()), 1);
    }

    @Test
    void crystalCatchesAndReleasesAnEntity() {
        class_1309 pig = pig();
        class_1799 crystal = crystal(pig);
        assertFalse(world.entities.contains(pig));
        assertReleases(crystal, pig);
    }

    @Test
    void explorerKeepsItsSlotsInNbt() {
        SoulExplorerBlockEntity blockEntity = explorer(crystal(pig())), copy = new SoulExplorerBlockEntity(null, null);
        copy.method_11014(blockEntity.method_38244());
        assertEquals(blockEntity.method_5438(0).method_7969(), copy.method_5438(0).method_7969());
    }

    @Test
    void saveWritesTheEntityForThisWorld() {
        class_1309 pig = pig();
        assertFalse(explorer(crystal(pig), 0).method_5438(1).method_7985());
        assertTrue(saved(pig));
        assertEquals("entity.minecraft.pig", ((SoulExplorerScreen) class_310.method_1551().field_1755).method_25396().get(2).method_25369().getString());
        assertFalse(listed(UUID.randomUUID(), pig));
        WorldBridge.config.allow_transfer_between_worlds = true;
        assertTrue(listed(UUID.randomUUID(), pig));
        WorldBridge.config.allow_transfer_between_worlds = false;
    }

    @Test
    void saveAndLoadWithoutAnEntityChangeNothing() {
        int files = FileHandler.FOLDER_PATH.list().length;
        assertTrue(explorer(class_1799.field_8037, 0).method_5438(1).method_7960());
        assertTrue(explorer(crystal(null), 0, 1).method_5438(1).method_7960());
        assertEquals(files, FileHandler.FOLDER_PATH.list().length);
    }

    @Test
    void loadedCrystalReleasesTheSavedEntity() {
        class_1309 pig = pig();
        class_1799 crystal = loaded(pig).method_5438(1);
        assertFalse(listed(WorldUUID.syncedWorldUUID, pig));
        assertReleases(crystal, pig);
    }

    @Test
    void closingTheGameDeletesOnlyLoadedFiles() {
        class_1309 kept = pig(), loaded = pig();
        explorer(crystal(kept), 0);
        loaded(loaded);
        Example.close(class_3244.client.server);
        assertTrue(saved(kept) && !saved(loaded));
    }
}

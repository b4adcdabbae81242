package net.bellatra.worldbridge;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import net.bellatra.worldbridge.block.WorldBridgeBlockRegistry;
import net.bellatra.worldbridge.block.entity.SoulExplorerBlockEntity;
import net.bellatra.worldbridge.data.WorldUUID;
import net.bellatra.worldbridge.example.Example;
import net.bellatra.worldbridge.filehandling.EntityDataHolder;
import net.bellatra.worldbridge.filehandling.FileHandler;
import net.bellatra.worldbridge.item.WorldBridgeItemRegistry;
import net.bellatra.worldbridge.screen.screens.SoulExplorerScreen;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SoulExplorerTest {
    static MinecraftServer server;
    static class_3222 player;
    static class_1937 world;
    static int nextX;

    @BeforeAll
    static void start() throws Exception {
        server = Example.start(Files.createTempDirectory(Files.createDirectories(Path.of("target")), "game"), "world");
        player = class_3244.client.field_14140;
        world = player.method_37908();
    }

    static class_1309 pig() {
        class_1309 pig = class_1299.field_6093.method_5883(world);
        pig.method_5665(class_2561.method_43470("Babe"));
        world.method_8649(pig);
        return pig;
    }

    static class_1799 crystal(class_1309 caught) {
        class_1799 crystal = new class_1799(WorldBridgeItemRegistry.SOUL_CRYSTAL);
        if (caught != null) crystal.method_7909().method_7847(crystal, player, caught, class_1268.field_5808);
        return crystal;
    }

    static class_1297 release(class_1799 crystal) {
        crystal.method_7909().method_7884(new class_1838(world, new class_2338(5, 1, 5), crystal));
        return world.entities.get(world.entities.size() - 1);
    }

    // Places a Soul Explorer and uses it: the client's current screen
    static SoulExplorerScreen explorer() {
        class_2338 pos = new class_2338(nextX++, 0, 0);
        WorldBridgeBlockRegistry.SOUL_EXPLORER_ITEM.method_7884(new class_1838(world, pos, null));
        class_2680 state = world.method_8320(pos.method_10084());
        state.method_26204().method_9534(state, world, pos.method_10084(), player, class_1268.field_5808, null);
        return (SoulExplorerScreen) class_310.method_1551().field_1755;
    }

    static class_1735 slot(SoulExplorerScreen screen, int index) {
        return screen.method_17577().field_7761.get(index);
    }

    static void press(SoulExplorerScreen screen, String key) {
        screen.method_25396().stream().map(child -> (class_4185) child)
                .filter(button -> button.method_25369().getString().equals(key)).findFirst().orElseThrow().method_25306();
    }

    static SoulExplorerScreen saved(class_1309 pig) {
        SoulExplorerScreen screen = explorer();
        slot(screen, 0).method_53512(crystal(pig));
        press(screen, "screen.worldbridge.save");
        return screen;
    }

    static void load(SoulExplorerScreen screen, class_1309 pig) {
        List<UUID> listed = FileHandler.getFiles(WorldUUID.syncedWorldUUID).stream().map(holder -> holder.entityUUID).toList();
        screen.method_25402(200, listed.indexOf(pig.method_5667()) * 10 + 5, 0);
        press(screen, "screen.worldbridge.load");
    }

    static File file(class_1309 pig) {
        return new File(FileHandler.FOLDER_PATH, pig.method_5667() + ".json");
    }

    @Test
    void crystalCatchesAndReleasesAnEntity() {
        class_1309 pig = pig();
        class_1799 crystal = crystal(pig);
        assertFalse(world.entities.contains(pig));
        assertEquals("entity.minecraft.pig", crystal.method_7969().method_10558("entityType"));
        assertEquals(pig.method_5667(), crystal.method_7969().method_25926("entityUUID"));

        class_1297 released = release(crystal);
        assertEquals(pig.method_5667(), released.method_5667());
        assertEquals("Babe", released.method_5797().getString());
        assertEquals(List.of(5.5, 2.0, 5.5), List.of(released.x, released.y, released.z));
        assertFalse(crystal.method_7985());
    }

    @Test
    void explorerOpensItsScreenAndKeepsItsSlotsInNbt() {
        SoulExplorerScreen screen = explorer();
        class_1799 filled = crystal(pig());
        slot(screen, 0).method_53512(filled);
        slot(screen, 1).method_53512(crystal(null));

        SoulExplorerBlockEntity blockEntity = screen.method_17577().blockEntity;
        SoulExplorerBlockEntity copy = new SoulExplorerBlockEntity(blockEntity.method_11016(), null);
        copy.method_11014(blockEntity.method_38244());
        assertEquals(filled.method_7969(), copy.method_5438(0).method_7969());
        assertEquals(WorldBridgeItemRegistry.SOUL_CRYSTAL, copy.method_5438(1).method_7909());
        assertNull(copy.method_5438(1).method_7969());
    }

    @Test
    void saveWritesTheEntityAndListsIt() {
        class_1309 pig = pig();
        SoulExplorerScreen screen = saved(pig);

        EntityDataHolder holder = FileHandler.readFile(file(pig));
        assertEquals("entity.minecraft.pig", holder.entityType);
        assertEquals(WorldUUID.getServerState(server).worldUUID, holder.worldUUID);
        assertTrue(holder.nbtData.contains("Babe"));
        assertTrue(slot(screen, 0).method_7677().method_7960());
        assertFalse(slot(screen, 1).method_7677().method_7985());

        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        assertTrue(context.lines.contains("entity.minecraft.pig"));
    }

    @Test
    void saveAndLoadWithoutAnEntityChangeNothing() {
        int files = FileHandler.FOLDER_PATH.list().length;
        SoulExplorerScreen screen = explorer();
        press(screen, "screen.worldbridge.save");
        class_1799 empty = crystal(null);
        slot(screen, 0).method_53512(empty);
        press(screen, "screen.worldbridge.save");
        press(screen, "screen.worldbridge.load");

        assertSame(empty, slot(screen, 0).method_7677());
        assertTrue(slot(screen, 1).method_7677().method_7960());
        assertEquals(files, FileHandler.FOLDER_PATH.list().length);
    }

    @Test
    void loadPutsThePickedEntityInACrystalThatReleasesIt() {
        class_1309 pig = pig();
        SoulExplorerScreen screen = saved(pig);
        load(screen, pig);

        assertEquals(pig.method_5667(), slot(screen, 1).method_7677().method_7969().method_25926("entityUUID"));
        assertTrue(FileHandler.getFiles(WorldUUID.syncedWorldUUID).stream().noneMatch(holder -> holder.entityUUID.equals(pig.method_5667())));
        class_1297 released = release(slot(screen, 1).method_7677());
        assertEquals(pig.method_5667(), released.method_5667());
        assertEquals("Babe", released.method_5797().getString());
    }

    @Test
    void otherWorldsListTheEntityOnlyWithTransferOn() {
        class_1309 pig = pig();
        saved(pig);
        UUID otherWorld = UUID.randomUUID();
        assertTrue(FileHandler.getFiles(otherWorld).stream().noneMatch(holder -> holder.entityUUID.equals(pig.method_5667())));
        WorldBridge.config.allow_transfer_between_worlds = true;
        assertTrue(FileHandler.getFiles(otherWorld).stream().anyMatch(holder -> holder.entityUUID.equals(pig.method_5667())));
        WorldBridge.config.allow_transfer_between_worlds = false;
    }

    @Test
    void closingTheGameDeletesOnlyLoadedFiles() {
        class_1309 loaded = pig(), kept = pig();
        saved(kept);
        load(saved(loaded), loaded);
        Example.close(server);
        assertFalse(file(loaded).exists());
        assertTrue(file(kept).exists());
    }
}

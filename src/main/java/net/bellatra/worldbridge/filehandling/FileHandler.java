/*
 * Stores entity data as pretty-printed JSON files, one per entity UUID, in a worldbridge folder
 * under the game directory, and reads them back. getFiles and clearFiles both scan the folder's
 * .json files through readFile. markForDeletion reads an entity's file, sets its delete flag and
 * rewrites it, and clearFiles later removes the flagged files. Errors are printed or ignored
 * rather than thrown, so callers get empty results instead of exceptions.
 */
package net.bellatra.worldbridge.filehandling;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;

import net.fabricmc.loader.api.FabricLoader;
import net.bellatra.worldbridge.WorldBridge;

public class FileHandler {

    public static final File FOLDER_PATH = new File(FabricLoader.getInstance().getGameDir().toFile(), "/worldbridge/");

    public static void createDirectory() {
        if (FOLDER_PATH.exists()) return;

        // A failure here only logs a warning; writeFile does not create the folder, so later
        // writes fail and are just printed.
        if (!FOLDER_PATH.mkdir()) {
            WorldBridge.LOGGER.warning("Couldn't create worldbridge folder under " + FOLDER_PATH.getAbsolutePath());
        }
    }

    public static void writeFile(EntityDataHolder dataHolder) {
        try {
            // The name comes from the entity UUID alone, so writing the same entity again replaces
            // its earlier file.
            File entityFile = new File(FOLDER_PATH, dataHolder.entityUUID + ".json");

            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            String json = gson.toJson(dataHolder);

            FileWriter fileWriter = new FileWriter(entityFile);
            fileWriter.write(json);
            fileWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<EntityDataHolder> getFiles(UUID worldUUID) {
        List<EntityDataHolder> dataHolders = new ArrayList<>();
        try {
            // If the folder is missing, listFiles returns null, the stream call throws, and the
            // method returns an empty list.
            List<File> list = Arrays.stream(FOLDER_PATH.listFiles())
                    .filter(file -> file.getName().endsWith(".json"))
                    .toList();

            for (File file : list) {
                EntityDataHolder dataHolder = readFile(file);
                // Unreadable files and files already flagged for deletion are skipped.
                if (dataHolder == null || dataHolder.delete) continue;

                // With allow_transfer_between_worlds set, entries from every world are returned,
                // not just the given one.
                if (worldUUID.equals(dataHolder.worldUUID) || WorldBridge.config.allow_transfer_between_worlds) {
                    dataHolders.add(dataHolder);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dataHolders;
    }

    public static EntityDataHolder readFile(File file) {
        try (Scanner scanner = new Scanner(file)) {

            String json = "";
            Gson gson = new GsonBuilder().create();

            while (scanner.hasNextLine()) {
                // Lines are joined without newlines, which JSON parsing does not need.
                json += scanner.nextLine();
            }

            return gson.fromJson(json, EntityDataHolder.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static void markForDeletion(UUID entityUUID) {
        try {
            EntityDataHolder dataHolder = readFile(new File (FOLDER_PATH, entityUUID + ".json"));
            // A missing or unreadable file makes readFile return null, so this call throws and the
            // error is only printed.
            dataHolder.setDelete(true);

            writeFile(dataHolder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearFiles() {

        try {
            if (!FOLDER_PATH.exists()) {
                return;
            }

            // Every flag is read before any file is deleted.
            HashMap<File, Boolean> shouldDeleteFiles = new HashMap<>();

            try {
                List<File> files = Arrays.stream(FOLDER_PATH.listFiles())
                        .filter(file -> file.getName().endsWith(".json"))
                        .toList();

                for (File file : files) {
                    EntityDataHolder dataHolder = readFile(file);
                    // Files that cannot be read map to false and are kept.
                    shouldDeleteFiles.put(file, dataHolder != null && dataHolder.shouldDelete());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The catch sits outside the loop, so one failed delete stops all deletions after
                // it.
                for (File file : shouldDeleteFiles.keySet()) {
                    System.gc();
                    if (shouldDeleteFiles.get(file)) {
                        Files.delete(Path.of(file.getAbsolutePath()));
                    }
                }
            } catch (Exception ignored) {}

        } catch (Exception ignored) {}
    }
}

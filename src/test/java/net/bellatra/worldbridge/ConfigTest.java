package net.bellatra.worldbridge;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import net.bellatra.worldbridge.example.Example;
import org.junit.jupiter.api.Test;

class ConfigTest {
    @Test
    void startReadsTheConfigFile() throws Exception {
        Path gameDir = Files.createTempDirectory(Files.createDirectories(Path.of("target")), "game");
        Files.writeString(Files.createDirectories(gameDir.resolve("config")).resolve("worldbridge.json"), "{\"allow_transfer_between_worlds\": true}");
        Example.start(gameDir, "world");
        assertTrue(WorldBridge.config.allow_transfer_between_worlds);
    }
}

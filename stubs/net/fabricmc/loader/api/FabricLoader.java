// Stand-in for Fabric Loader's FabricLoader: the game folder that the host set.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public record FabricLoader(Path getGameDir) {
    public static FabricLoader instance;

    public static FabricLoader getInstance() {
        return instance;
    }

    public Path getConfigDir() {
        return getGameDir.resolve("config");
    }
}

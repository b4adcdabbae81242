// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;
import java.nio.file.Path;
public record FabricLoader(Path getGameDir) {
public static FabricLoader instance;
/**
 * Returns whatever was assigned to instance, possibly null.
 */
public static FabricLoader getInstance() { return instance; }
public Path getConfigDir() { return getGameDir.resolve("config"); }
}

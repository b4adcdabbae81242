// Stand-in for Cloth Config.
package me.shedaniel.autoconfig;
import com.google.gson.Gson;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
public class AutoConfig {
static final Map<Class<?>, Object> CONFIGS = new HashMap<>();
/**
 * Serializer ignored here; Cloth Config builds one from it.
 */
public static <T extends ConfigData> ConfigHolder<T> register(Class<T> type, BiFunction<Config, Class<T>, ?> serializer) {
    Path file = FabricLoader.getInstance().getConfigDir().resolve(type.getAnnotation(Config.class).name() + ".json");
    try {
        T config = new Gson().fromJson(Files.exists(file) ? Files.readString(file) : "{}", type);
        Files.writeString(Files.createDirectories(file.getParent()).resolve(file.getFileName()), new Gson().toJson(config));
        CONFIGS.put(type, config);
        return () -> config;
    } catch (Exception e) { throw new IllegalStateException(e); }
}
/**
 * Screen only titles the JSON; Cloth Config builds an editor.
 */
public static Supplier<class_437> getConfigScreen(Class<?> type, class_437 parent) { return () -> new class_437(class_2561.method_43470(new Gson().toJson(CONFIGS.get(type)))); }
}

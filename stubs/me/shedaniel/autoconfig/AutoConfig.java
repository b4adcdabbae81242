// Stand-in for Cloth Config's AutoConfig: each registered config, loaded from its file, and a screen that shows its options.
package me.shedaniel.autoconfig;

import com.google.gson.Gson;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class AutoConfig {
    static final Map<Class<?>, ConfigData> CONFIGS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> type, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializer) {
        T config = serializer.apply(type.getAnnotation(Config.class), type).load();
        CONFIGS.put(type, config);
        return () -> config;
    }

    public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> type, class_437 parent) {
        return () -> new class_437(class_2561.method_43470(type.getSimpleName())) {
            @Override
            public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
                new Gson().toJsonTree(CONFIGS.get(type)).getAsJsonObject().entrySet()
                        .forEach(option -> context.method_51439(null, class_2561.method_43470(option.getKey() + ": " + option.getValue()), 0, 0, 0xFFFFFF, false));
            }
        };
    }
}

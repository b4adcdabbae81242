// Stand-in for Minecraft's EntityType, with the pig registered; its string is its translation key, as in the game.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1309> field_6093 = class_2378.method_10230(class_7923.field_41177,
            new class_2960("minecraft", "pig"), new class_1299<>(class_1309::new, "entity.minecraft.pig"));
    final BiFunction<class_1299<T>, class_1937, T> factory;
    final String translationKey;

    class_1299(BiFunction<class_1299<T>, class_1937, T> factory, String translationKey) {
        this.factory = factory;
        this.translationKey = translationKey;
    }

    public T method_5883(class_1937 world) {
        return factory.apply(this, world);
    }

    @Override
    public String toString() {
        return translationKey;
    }
}

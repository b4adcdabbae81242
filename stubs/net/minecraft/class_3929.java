// Stand-in for Minecraft's HandledScreens.
package net.minecraft;
import java.util.*;
public class class_3929 {
static final Map<class_3917<?>, class_3930> PROVIDERS = new HashMap<>();
public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) { PROVIDERS.put(type, provider); }
public interface class_3930<T extends class_1703, U extends class_437> { U create(T handler, class_1661 inventory, class_2561 title); }
}

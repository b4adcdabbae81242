// Stand-in for World.
package net.minecraft;
import java.util.*;
import net.minecraft.server.MinecraftServer;
public class class_1937 {
public static final class_2960 field_25179 = new class_2960("minecraft", "overworld");
public final List<class_1297> entities = new ArrayList<>();
final Map<class_2338, class_2680> states = new HashMap<>();
final Map<class_2338, class_2586> blockEntities = new HashMap<>();
final MinecraftServer server;
final class_26 stateManager;
public class_1937(MinecraftServer server, class_26 stateManager) { this.server = server; this.stateManager = stateManager; }
public MinecraftServer method_8503() { return server; }
public class_26 method_17983() { return stateManager; }
public boolean method_22340(class_2338 pos) { return true; }
/**
 * An unset position gives a state whose block is null here; the game returns air there.
 */
public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, new class_2680(null)); }
public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
public boolean method_8649(class_1297 entity) { return entities.add(entity); }
public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
    states.put(pos, state);
    if (state.method_26204() instanceof class_2343 provider) blockEntities.put(pos, provider.method_10123(pos, state));
    return true;
}
}

/*
 * Appends one extra loot pool holding the mod's crystal to the single loot table named by
 * END_CITY_LOOT_TABLE_ID, using Fabric's modify event, which fires for every table as loot tables
 * load.
 */
package net.bellatra.worldbridge.loottable;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.bellatra.worldbridge.item.WorldBridgeItemRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class WorldBridgeLoottableRegistry {
    private static final class_2960 END_CITY_LOOT_TABLE_ID = class_39.field_274;
    public static void register() {
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            // Only built-in tables are touched, so a data pack that replaces this table keeps its
            // own contents.
            if (source.isBuiltin()) {
                if(END_CITY_LOOT_TABLE_ID.equals(id)) {
                    class_55.class_56 poolBuilder = class_55.method_347()
                            .method_351(class_77.method_411(WorldBridgeItemRegistry.SOUL_CRYSTAL).method_437(1));
                    // The pool goes into the existing builder, so the table's original pools stay
                    // and this one is rolled in addition to them.
                    tableBuilder.method_336(poolBuilder);
                }
            }
        });
    }
}

/*
 * Registers a SoulCrystalItem under the soul_crystal id when the class loads; the empty register()
 * exists only to trigger that load.
 */
package net.bellatra.worldbridge.item;

import net.bellatra.worldbridge.WorldBridge;
import net.bellatra.worldbridge.item.items.SoulCrystalItem;
import net.minecraft.*;

public class WorldBridgeItemRegistry {

    public static final class_1792 SOUL_CRYSTAL = class_2378.method_10230(class_7923.field_41178,
            WorldBridge.id("soul_crystal"), new SoulCrystalItem(new class_1792.class_1793().method_7889(1)));

    public static void register() {
    }
}

/*
 * Adds the mod's block and crystal items to two existing creative item groups through Fabric's
 * entry-modification events; register only attaches listeners, so the items appear when those
 * groups build their entries.
 */
package net.bellatra.worldbridge.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.bellatra.worldbridge.block.WorldBridgeBlockRegistry;
import net.minecraft.class_1802;
import net.minecraft.class_7706;

public class WorldBridgeItemGroup {
    public static void register(){
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
                .register(itemGroup -> itemGroup.method_45421(WorldBridgeBlockRegistry.SOUL_EXPLORER));
        // The crystal is inserted directly after an existing vanilla item in this group rather
        // than appended at the end.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
                .register(itemGroup -> itemGroup.addAfter(class_1802.field_8449, WorldBridgeItemRegistry.SOUL_CRYSTAL));
    }
}

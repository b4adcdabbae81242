/*
 * Holds the Soul Explorer block entity type, which is registered under the mod id
 * soul_explorer_block_entity when this class first loads.
 */
package net.bellatra.worldbridge.block;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.bellatra.worldbridge.WorldBridge;
import net.bellatra.worldbridge.block.entity.SoulExplorerBlockEntity;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public class WorldBridgeBlockEntityRegistry {

    /**
     * Built with SoulExplorerBlockEntity::new as its factory and bound only to
     * WorldBridgeBlockRegistry.SOUL_EXPLORER.
     */
    public static final class_2591<SoulExplorerBlockEntity> SOUL_EXPLORER_BLOCK_ENTITY_TYPE = class_2378.method_10230(class_7923.field_41181,
            WorldBridge.id("soul_explorer_block_entity"), FabricBlockEntityTypeBuilder.create(SoulExplorerBlockEntity::new,
                    WorldBridgeBlockRegistry.SOUL_EXPLORER).build());

    /**
     * Empty; calling it just triggers the static registration above.
     */
    public static void register() {
    }
}

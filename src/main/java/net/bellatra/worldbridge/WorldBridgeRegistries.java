/*
 * Gathers the mod's registration calls into one entry point so that they run in a single fixed
 * sequence. The packet registrations run last, after the item, block, block entity and screen
 * registrations.
 */
package net.bellatra.worldbridge;

import net.bellatra.worldbridge.block.WorldBridgeBlockEntityRegistry;
import net.bellatra.worldbridge.block.WorldBridgeBlockRegistry;
import net.bellatra.worldbridge.item.WorldBridgeItemGroup;
import net.bellatra.worldbridge.item.WorldBridgeItemRegistry;
import net.bellatra.worldbridge.loottable.WorldBridgeLoottableRegistry;
import net.bellatra.worldbridge.networking.WorldBridgePacketRegistry;
import net.bellatra.worldbridge.screen.WorldBridgeScreenRegistry;

public class WorldBridgeRegistries {

    public static void register() {
        WorldBridgeItemGroup.register();

        WorldBridgeLoottableRegistry.register();

        // Blocks are registered before block entities because the Soul Explorer block entity type
        // is built from WorldBridgeBlockRegistry.SOUL_EXPLORER.
        WorldBridgeItemRegistry.register();
        WorldBridgeBlockRegistry.register();
        // This call only forces the class to load, and loading it runs the static block entity
        // registration.
        WorldBridgeBlockEntityRegistry.register();

        WorldBridgeScreenRegistry.register();

        WorldBridgePacketRegistry.registerC2SPackets();
        WorldBridgePacketRegistry.registerS2CPackets();
    }
}

/*
 * Registers the soul_explorer block and a block item wrapping it, both under the same id, when the
 * class is first loaded.
 */
package net.bellatra.worldbridge.block;

import net.bellatra.worldbridge.WorldBridge;
import net.bellatra.worldbridge.block.blocks.SoulExplorerBlock;
import net.minecraft.*;

public class WorldBridgeBlockRegistry {

    public static final class_2248 SOUL_EXPLORER = class_2378.method_10230(class_7923.field_41175,
            WorldBridge.id("soul_explorer"), new SoulExplorerBlock(class_4970.class_2251.method_9637()));

    static {
        class_2378.method_10230(class_7923.field_41178, WorldBridge.id("soul_explorer"), new class_1747(SOUL_EXPLORER, new class_1792.class_1793()));
    }

    /**
     * The body is empty; calling it loads the class, which runs the static initializers above.
     */
    public static void register() {
    }
}

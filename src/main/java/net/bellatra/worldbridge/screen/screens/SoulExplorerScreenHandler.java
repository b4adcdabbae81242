/*
 * Screen handler bound to one SoulExplorerBlockEntity. One constructor takes the entity directly.
 * The buffer constructor reads a position from the buffer, looks up the block entity there in the
 * player's world, and then delegates.
 */
package net.bellatra.worldbridge.screen.screens;

import net.bellatra.worldbridge.block.entity.SoulExplorerBlockEntity;
import net.bellatra.worldbridge.screen.WorldBridgeScreenRegistry;
import net.minecraft.*;

public class SoulExplorerScreenHandler extends class_1703 {

    public final SoulExplorerBlockEntity blockEntity;

    public SoulExplorerScreenHandler(int syncId, class_1661 playerInventory, class_2540 buf) {
        // The cast throws ClassCastException if another kind of block entity sits at that
        // position; a null lookup passes through as null.
        this(syncId, playerInventory, (SoulExplorerBlockEntity) playerInventory.field_7546.method_37908().method_8321(buf.method_10811()));
    }

    public SoulExplorerScreenHandler(int syncId, class_1661 playerInventory, SoulExplorerBlockEntity blockEntity) {
        super(WorldBridgeScreenRegistry.SOUL_EXPLORER_SCREEN_HANDLER, syncId);
        this.blockEntity = blockEntity;
    }
}

/*
 * Block entity for the Soul Explorer block, holding a two-slot item inventory and opening
 * SoulExplorerScreenHandler for players. ImplementedInventory works on the list returned by
 * getItems, and the screen handler receives this entity as its inventory, so both act on the same
 * list. The list is filled from and written to NBT alongside the superclass data. When the screen
 * opens, the inherited field_11867 is written into the opening data buffer.
 */
package net.bellatra.worldbridge.block.entity;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.bellatra.worldbridge.ImplementedInventory;
import net.bellatra.worldbridge.block.WorldBridgeBlockEntityRegistry;
import net.bellatra.worldbridge.screen.screens.SoulExplorerScreenHandler;
import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class SoulExplorerBlockEntity extends class_2586 implements ExtendedScreenHandlerFactory, ImplementedInventory {

    /**
     * Fixed at two slots, each starting as the empty stack; INPUT_SLOT and OUTPUT_SLOT index into
     * this list.
     */
    public class_2371<class_1799> inventory = class_2371.method_10213(2, class_1799.field_8037);

    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;

    public SoulExplorerBlockEntity(class_2338 pos, class_2680 state) {
        super(WorldBridgeBlockEntityRegistry.SOUL_EXPLORER_BLOCK_ENTITY_TYPE, pos, state);
    }

    /**
     * Fills the existing two-slot list from nbt, then lets the superclass read its own part.
     */
    @Override
    public void method_11014(class_2487 nbt) {
        class_1262.method_5429(nbt, inventory);
        super.method_11014(nbt);
    }

    /**
     * Writes the inventory stacks into nbt before the superclass adds its own data.
     */
    @Override
    protected void method_11007(class_2487 nbt) {
        class_1262.method_5426(nbt, inventory);
        super.method_11007(nbt);
    }

    @Override
    public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
        buf.method_10807(field_11867);
    }

    @Override
    public class_2371<class_1799> getItems() {
        return this.inventory;
    }

    /**
     * Returns text built from the key block.worldbridge.soul_explorer rather than a fixed string.
     */
    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.worldbridge.soul_explorer");
    }

    /**
     * Passes this entity as the inventory, so the handler's slots read and write the same list
     * that getItems returns.
     */
    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new SoulExplorerScreenHandler(syncId, playerInventory, this);
    }
}

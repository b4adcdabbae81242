/*
 * Lets an implementer supply a single list from getItems() and routes the inherited single-slot
 * read and write methods straight to that list.
 */
package net.bellatra.worldbridge;

import net.minecraft.*;

public interface ImplementedInventory extends class_1263 {
    class_2371<class_1799> getItems();

    @Override
    default class_1799 method_5438(int slot) {
        return getItems().get(slot);
    }

    @Override
    default void method_5447(int slot, class_1799 stack) {
        getItems().set(slot, stack);
    }
}

/*
 * Holds one captured entity in the stack's compound. method_7847 stores the user's UUID, the
 * target's UUID, its type string and its JSON-encoded NBT through EntityDataHolder, then removes
 * the target from the world. method_7884 rebuilds that entity from the stored type and NBT, spawns
 * it on the block above the clicked one and clears the compound.
 */
package net.bellatra.worldbridge.item.items;

import net.bellatra.worldbridge.filehandling.EntityDataHolder;
import net.minecraft.*;

public class SoulCrystalItem extends class_1792 {

    public SoulCrystalItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // && binds first: the catch is refused when the compound already has entityType, or when
        // the target is a class_1657; a compound without entityType still catches.
        if (stack.method_7985() && stack.method_7969().method_10545("entityType") || entity instanceof class_1657) return class_1269.field_5811;

        stack.method_7980(new EntityDataHolder(user.method_5667(), entity.method_5667(), entity.method_5864().toString(),
                entity.method_5647(new class_2487()).method_10714(), null).getAsNbt());
        entity.method_31472();
        return class_1269.field_5812;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1799 stack = context.method_8041();
        if (!stack.method_7985() || !stack.method_7969().method_10545("entityType")) return class_1269.field_5811;

        // Compares the stored string with each registered type's toString; no match throws
        // NoSuchElementException.
        class_1297 entity = class_7923.field_41177.method_10220()
                .filter(entry -> entry.toString().equals(stack.method_7969().method_10558("entityType")))
                .findFirst().orElseThrow().method_5883(context.method_8045());
        entity.method_5651(class_2512.method_32260(stack.method_7969().method_10558("nbtData")));

        class_2338 pos = context.method_8037().method_10084();
        // Centres on the block: clicking (5, 1, 5) puts the entity at (5.5, 2, 5.5).
        entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        context.method_8045().method_8649(entity);
        stack.method_7980(null);
        return class_1269.field_5812;
    }
}

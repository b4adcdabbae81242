package net.bellatra.worldbridge.item.items;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_7923;

public class SoulCrystalItem extends class_1792 {

    public SoulCrystalItem(class_1792.class_1793 settings) {
        super(settings);
    }

    // Catches the entity: its type, UUID and data go into the crystal's NBT, and it leaves the world
    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        if (stack.method_7985() || entity instanceof class_1657) return class_1269.field_5811;

        class_2487 nbt = new class_2487();
        nbt.method_10582("entityType", entity.method_5864().toString());
        nbt.method_25927("entityUUID", entity.method_5667());
        nbt.method_10582("nbtData", entity.method_5647(new class_2487()).method_10714());
        stack.method_7980(nbt);

        entity.method_31472();
        return class_1269.field_5812;
    }

    // Releases the caught entity on the used block and empties the crystal
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1799 stack = context.method_8041();
        if (!stack.method_7985() || !stack.method_7969().method_10545("nbtData")) return class_1269.field_5811;

        try {
            String entityType = stack.method_7969().method_10558("entityType");
            class_1297 entity = class_7923.field_41177.method_10220()
                    .filter(entry -> entry.toString().equals(entityType))
                    .findFirst().orElseThrow().method_5883(context.method_8045());
            entity.method_5651(class_2512.method_32260(stack.method_7969().method_10558("nbtData")));

            class_2338 pos = context.method_8037().method_10084();
            entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
            context.method_8045().method_8649(entity);
        } catch (Exception e) {
            e.printStackTrace();
            return class_1269.field_5814;
        }

        stack.method_7980(null);
        return class_1269.field_5812;
    }
}

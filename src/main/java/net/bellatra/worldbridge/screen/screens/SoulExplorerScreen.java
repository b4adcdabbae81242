package net.bellatra.worldbridge.screen.screens;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.bellatra.worldbridge.data.WorldUUID;
import net.bellatra.worldbridge.filehandling.EntityDataHolder;
import net.bellatra.worldbridge.filehandling.FileHandler;
import net.bellatra.worldbridge.networking.packets.LoadEntityRequestC2SPacket;
import net.bellatra.worldbridge.networking.packets.SaveEntityRequestC2SPacket;
import net.minecraft.*;

public class SoulExplorerScreen extends class_465<SoulExplorerScreenHandler> {

    private int selectedIndex = -1;

    public SoulExplorerScreen(SoulExplorerScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    // Save, Load, then one button a saved entity that picks it; pressing Save or Load lists the files again
    @Override
    protected void method_25426() {
        super.method_25426();
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.worldbridge.save"), button -> {
            ClientPlayNetworking.send(new SaveEntityRequestC2SPacket(field_2797.blockEntity.method_11016()));
            method_41843();
        }).method_46434(field_2776, field_2800 - 20, 80, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("screen.worldbridge.load"), button -> {
            ClientPlayNetworking.send(new LoadEntityRequestC2SPacket(field_2797.blockEntity.method_11016(), selectedIndex));
            selectedIndex = -1;
            method_41843();
        }).method_46434(field_2776 + 96, field_2800 - 20, 80, 20).method_46431());

        List<EntityDataHolder> entities = FileHandler.getFiles(WorldUUID.syncedWorldUUID);
        for (int i = 0; i < entities.size(); i++) {
            int index = i;
            method_37063(class_4185.method_46430(class_2561.method_43471(entities.get(i).entityType), button -> selectedIndex = index)
                    .method_46434(field_2776 + 180, field_2800 + i * 20, 120, 20).method_46431());
        }
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
    }
}

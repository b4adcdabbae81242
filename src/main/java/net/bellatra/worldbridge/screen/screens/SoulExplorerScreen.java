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

    // Save, Load, then a button for each saved entity that picks it
    @Override
    protected void method_25426() {
        addButton("screen.worldbridge.save", 0, button -> ClientPlayNetworking.send(new SaveEntityRequestC2SPacket(field_2797.blockEntity.method_11016())));
        addButton("screen.worldbridge.load", 20, button -> {
            ClientPlayNetworking.send(new LoadEntityRequestC2SPacket(field_2797.blockEntity.method_11016(), selectedIndex));
            selectedIndex = -1;
        });

        List<EntityDataHolder> entities = FileHandler.getFiles(WorldUUID.syncedWorldUUID);
        for (int i = 0; i < entities.size(); i++) {
            int index = i;
            addButton(entities.get(i).entityType, 40 + i * 20, button -> selectedIndex = index);
        }
    }

    // After Save or Load the list shows the files as they now are
    private void addButton(String key, int y, class_4185.class_4241 onPress) {
        method_37063(class_4185.method_46430(class_2561.method_43471(key), button -> {
            onPress.onPress(button);
            if (y < 40) method_41843();
        }).method_46434(field_2776 + 180, field_2800 + y, 120, 20).method_46431());
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
    }
}

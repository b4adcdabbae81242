package net.bellatra.worldbridge.screen.screens;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.bellatra.worldbridge.data.WorldUUID;
import net.bellatra.worldbridge.filehandling.EntityDataHolder;
import net.bellatra.worldbridge.filehandling.FileHandler;
import net.bellatra.worldbridge.networking.packets.LoadEntityRequestC2SPacket;
import net.bellatra.worldbridge.networking.packets.SaveEntityRequestC2SPacket;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

public class SoulExplorerScreen extends class_465<SoulExplorerScreenHandler> {

    private List<EntityDataHolder> entities = List.of();
    private int selectedIndex = -1;

    public SoulExplorerScreen(SoulExplorerScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    // Lists the saved entities again each time the screen is (re)built
    @Override
    protected void method_25426() {
        super.method_25426();
        entities = FileHandler.getFiles(WorldUUID.syncedWorldUUID);

        method_37063(class_4185.method_46430(class_2561.method_43471("screen.worldbridge.save"), button -> {
            ClientPlayNetworking.send(new SaveEntityRequestC2SPacket(field_2797.blockEntity.method_11016()));
            method_41843();
        }).method_46434(field_2776 + 8, field_2800 - 24, 60, 20).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43471("screen.worldbridge.load"), button -> {
            ClientPlayNetworking.send(new LoadEntityRequestC2SPacket(field_2797.blockEntity.method_11016(), selectedIndex));
            selectedIndex = -1;
            method_41843();
        }).method_46434(field_2776 + 108, field_2800 - 24, 60, 20).method_46431());
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        for (int i = 0; i < entities.size(); i++) {
            context.method_51439(field_22793, class_2561.method_43471(entities.get(i).entityType),
                    field_2776 + 180, field_2800 + i * 10, i == selectedIndex ? 0xFFFF55 : 0xFFFFFF, false);
        }
    }

    // Picks the listed entity under the mouse
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int index = (int) Math.floor((mouseY - field_2800) / 10);
        if (mouseX >= field_2776 + 180 && index >= 0 && index < entities.size()) {
            selectedIndex = index;
            return true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }
}

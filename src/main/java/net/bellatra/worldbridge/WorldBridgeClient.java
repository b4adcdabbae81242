package net.bellatra.worldbridge;

import net.fabricmc.api.ClientModInitializer;
import net.bellatra.worldbridge.screen.WorldBridgeScreenRegistry;
import net.bellatra.worldbridge.screen.screens.SoulExplorerScreen;
import net.minecraft.class_3929;

public class WorldBridgeClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(WorldBridgeScreenRegistry.SOUL_EXPLORER_SCREEN_HANDLER, SoulExplorerScreen::new);
    }
}

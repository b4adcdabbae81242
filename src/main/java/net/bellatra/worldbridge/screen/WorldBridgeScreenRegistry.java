/*
 * Registers the soul_explorer screen handler type at class load. ExtendedScreenHandlerType passes
 * a buffer to the factory, so the reference resolves to the buffer constructor of
 * SoulExplorerScreenHandler.
 */
package net.bellatra.worldbridge.screen;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.bellatra.worldbridge.WorldBridge;
import net.bellatra.worldbridge.screen.screens.SoulExplorerScreenHandler;
import net.minecraft.*;

public class WorldBridgeScreenRegistry {

    public static final class_3917<SoulExplorerScreenHandler> SOUL_EXPLORER_SCREEN_HANDLER = class_2378.method_10230(class_7923.field_41187,
            WorldBridge.id("soul_explorer"), new ExtendedScreenHandlerType<>(SoulExplorerScreenHandler::new));

    public static void register() {
    }
}

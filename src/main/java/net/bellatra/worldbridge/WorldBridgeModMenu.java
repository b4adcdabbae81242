/*
 * Gives Mod Menu a config screen factory that builds the AutoConfig screen for WorldBridgeConfig,
 * with the calling screen passed as its parent.
 */
package net.bellatra.worldbridge;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import net.bellatra.worldbridge.data.WorldBridgeConfig;

public class WorldBridgeModMenu implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfig.getConfigScreen(WorldBridgeConfig.class, parent).get();
    }
}

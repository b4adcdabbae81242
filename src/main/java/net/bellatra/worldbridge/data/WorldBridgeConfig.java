/*
 * Settings kept by AutoConfig under the name worldbridge; both transfer options start out
 * disabled.
 */
package net.bellatra.worldbridge.data;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "worldbridge")
public class WorldBridgeConfig implements ConfigData {

    public boolean allow_transfer_between_worlds = false;
    public boolean allow_inventory_transfer = false;
}

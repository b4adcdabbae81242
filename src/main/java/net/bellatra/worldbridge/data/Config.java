/*
 * Hard-coded feature flags: each method returns a fixed constant, never stored settings.
 */
package net.bellatra.worldbridge.data;

public class Config {
    public static boolean allowInventoryTransfer() {return false;}
    public static boolean allowBetweenWorlds() {return true;}
}

// Stand-in for Cloth Config.
package me.shedaniel.autoconfig;
public interface ConfigHolder<T extends ConfigData> { T getConfig(); }

// Stand-in for Cloth Config.
package me.shedaniel.autoconfig.serializer;
public record GsonConfigSerializer<T>(me.shedaniel.autoconfig.annotation.Config definition, Class<T> type) {}

// Stand-in for Minecraft's DrawContext.
package net.minecraft;
public class class_332 {}

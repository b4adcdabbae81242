// Stand-in for Identifier.
package net.minecraft;
public record class_2960(String namespace, String path) {
/**
 * An id with no colon throws here, unlike Minecraft, which gives it the minecraft namespace.
 */
public class_2960(String id) { this(id.split(":")[0], id.split(":")[1]); }
public String toString() { return namespace + ":" + path; }
}

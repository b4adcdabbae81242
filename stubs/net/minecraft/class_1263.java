// Stand-in for Inventory.
package net.minecraft;
public interface class_1263 {
class_1799 method_5438(int slot);
void method_5447(int slot, class_1799 stack);
static boolean method_49105(class_2586 blockEntity, class_1657 player) { var pos = blockEntity.field_11867; return Math.hypot(Math.hypot(player.x - pos.method_10263() - .5, player.y - pos.method_10264() - .5), player.z - pos.method_10260() - .5) <= 8; }
}

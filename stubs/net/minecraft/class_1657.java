// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;
import net.fabricmc.fabric.api.screenhandler.v1.*;
public class class_1657 extends class_1309 {
public final class_1661 field_7514 = new class_1661(this);
public class_1703 field_7512;
public class_1657(class_1937 world) { super(null, world); }
// The server's handler writes the opening data; the client's, built from it by the registered type, is the one the player then uses
public void method_17355(ExtendedScreenHandlerFactory factory) {
    class_2540 buf = new class_2540();
    factory.writeScreenOpeningData((class_3222) this, buf);
    field_7512 = ((ExtendedScreenHandlerType<?>) factory.createMenu(1, field_7514, this).method_17358()).create(1, field_7514, buf);
}
}

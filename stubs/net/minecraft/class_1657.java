// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;
import net.fabricmc.fabric.api.screenhandler.v1.*;
public class class_1657 extends class_1309 {
public final class_1661 field_7514 = new class_1661(this);
public class_1657(class_1937 world) { super(null, world); }
public void method_17355(ExtendedScreenHandlerFactory factory) {
    class_3917 type = factory.createMenu(1, field_7514, this).method_17358();
    class_2540 buf = new class_2540();
    factory.writeScreenOpeningData((class_3222) this, buf);
    class_310.method_1551().method_1507(class_3929.PROVIDERS.get(type).create(((ExtendedScreenHandlerType) type).create(1, field_7514, buf), field_7514, factory.method_5476()));
}
}

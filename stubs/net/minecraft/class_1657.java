// Stand-in for PlayerEntity.
package net.minecraft;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
public class class_1657 extends class_1309 {
public class_1703 field_7512;
public class_1657(class_1937 world) { super(null, world); }
public void method_17355(ExtendedScreenHandlerFactory factory) {
    field_7512 = factory.createMenu(1, new class_1661(this), this);
    factory.writeScreenOpeningData((class_3222) this, new class_2540());
}
}

// Stand-in for Item.
package net.minecraft;
public class class_1792 implements class_1935 {
public class_1792(class_1793 settings) {}
public class_1792 method_8389() { return this; }
public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) { return class_1269.field_5811; }
public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
public static class class_1793 {
    /**
     * maxCount ignored here.
     */
    public class_1793 method_7889(int maxCount) { return this; }
}
}

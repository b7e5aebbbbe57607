// Stand-in for Minecraft's villager (class_1646): it holds its villager data, which two mixins shadow.
package net.minecraft;

public class class_1646 {
    private final class_3850 data = new class_3850();

    public class_3850 method_7231() {
        return data;
    }
}

// Stand-in for Minecraft's living entity class_1309: an entity whose equipment slots are all empty.
package net.minecraft;

public class class_1309 extends class_1297 {

    /**
     * This is always the empty stack here; the game returns whatever is equipped.
     */
    public class_1799 method_6118(class_1304 slot) {
        return class_1799.field_8037;
    }
}

// Stand-in for Minecraft's server world class_3218: its players, the tick of one entity, and a position.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    private final List<class_3222> players = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    public List<class_3222> method_18456() {
        return players;
    }

    public void method_18762(class_1297 entity) {
        entity.method_5773();
    }

    public class_2338 method_18203(int x, int y, int z) {
        return new class_2338(x, y, z);
    }
}

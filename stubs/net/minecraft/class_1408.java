// Stand-in for Minecraft's entity navigation class_1408: it follows its path one node a tick.
package net.minecraft;

public class class_1408 {
    protected class_11 field_6681;
    /** Ticks run. */
    public int field_6675;

    public boolean method_6334(class_11 path) {
        this.field_6681 = path;
        return path != null;
    }

    public boolean method_6357() {
        return field_6681 == null || field_6681.method_46();
    }

    public void method_6360() {
        field_6675++;
        if (!method_6357()) {
            field_6681.method_44();
        }
    }
}

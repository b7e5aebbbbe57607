// Stand-in for Minecraft's path class_11: a number of nodes and the index of the next one.
package net.minecraft;

public class class_11 {
    private final int length;
    private int index;

    public class_11(int length) {
        this.length = length;
    }

    public void method_44() {
        index++;
    }

    public int method_39() {
        return index;
    }

    public boolean method_46() {
        return index >= length;
    }
}

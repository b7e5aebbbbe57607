// Stand-in for Minecraft's math helper class_3532: sine and cosine.
package net.minecraft;

public class class_3532 {

    public static float method_15374(double value) {
        return (float) Math.sin(value);
    }

    public static float method_15362(double value) {
        return (float) Math.cos(value);
    }
}

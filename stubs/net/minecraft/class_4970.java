// Stand-in for Minecraft's class_4970 and its nested class_4971: empty, both only mixin targets.
package net.minecraft;

public class class_4970 {

    public static class class_4971 {
    }
}

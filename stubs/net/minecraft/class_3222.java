// Stand-in for Minecraft's server-side player (class_3222): a living entity with nothing of its own.
package net.minecraft;

public class class_3222 extends class_1657 {
}

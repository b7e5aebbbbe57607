// Stand-in for Minecraft's wither (class_1528): a living entity with nothing of its own.
package net.minecraft;

public class class_1528 extends class_1309 {
}

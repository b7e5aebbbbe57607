// Stand-in for Minecraft's player (class_1657): a living entity with nothing of its own.
package net.minecraft;

public class class_1657 extends class_1309 {
}

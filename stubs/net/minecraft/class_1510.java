// Stand-in for Minecraft's ender dragon (class_1510): a living entity with nothing of its own.
package net.minecraft;

public class class_1510 extends class_1309 {
}

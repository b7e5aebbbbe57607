// Stand-in for Minecraft's class_6379: an empty interface, the type of selectable children.
package net.minecraft;

public interface class_6379 {
}

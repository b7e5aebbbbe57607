// Stand-in for Minecraft's class_2520: an empty interface, the type of compound entries.
package net.minecraft;

public interface class_2520 {
}

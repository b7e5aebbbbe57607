// Stand-in for Minecraft's class_6880: an empty generic interface, used only as a type.
package net.minecraft;

public interface class_6880<T> {
}

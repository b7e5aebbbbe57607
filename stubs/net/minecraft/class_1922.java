// Stand-in for Minecraft's class_1922: an empty interface, the target of an interface mixin.
package net.minecraft;

public interface class_1922 {
}

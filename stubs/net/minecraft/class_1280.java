// Stand-in for Minecraft's class_1280: empty, as the mod only names it (a mixin target or a type).
package net.minecraft;

public class class_1280 {
}

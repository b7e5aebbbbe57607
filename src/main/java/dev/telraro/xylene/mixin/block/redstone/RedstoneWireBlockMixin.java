/*
 * Declares a mixin on class_2457 whose body adds no fields or methods.
 */
package dev.telraro.xylene.mixin.block.redstone;

import net.minecraft.class_2457;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2457.class)
public abstract class RedstoneWireBlockMixin {
}

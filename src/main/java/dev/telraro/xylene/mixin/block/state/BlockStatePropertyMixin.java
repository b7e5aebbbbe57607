/*
 * Declares a mixin on the nested class_4970.class_4971 whose body adds no members.
 */
package dev.telraro.xylene.mixin.block.state;

import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_4970.class_4971.class)
public abstract class BlockStatePropertyMixin {
}

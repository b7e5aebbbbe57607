/*
 * Gives this mixin access to class_1646's own method_7231, which returns a class_3850, through a
 * shadow declaration.
 */
package dev.telraro.xylene.mixin.ai.useless;

import net.minecraft.class_1646;
import net.minecraft.class_3850;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1646.class)
public abstract class NitwitJobMixin {

    @Shadow
    public abstract class_3850 method_7231();
}

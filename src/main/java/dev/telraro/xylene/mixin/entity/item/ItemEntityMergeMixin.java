/*
 * Adds an int field, xylene$mergeCooldown, to each class_1542 instance, starting at zero.
 */
package dev.telraro.xylene.mixin.entity.item;

import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1542.class)
public abstract class ItemEntityMergeMixin {

    @Unique
    private int xylene$mergeCooldown = 0;
}

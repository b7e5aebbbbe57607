/*
 * Adds to class_1309 a cached tick, initialised to -1, and a cached boolean result, initialised to
 * false.
 */
package dev.telraro.xylene.mixin.entity.fast_checks;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1309.class)
public abstract class ElytraCheckMixin {

    @Unique private int xylene$elytraCacheTick    = -1;
    @Unique private boolean xylene$elytraCacheResult = false;


}

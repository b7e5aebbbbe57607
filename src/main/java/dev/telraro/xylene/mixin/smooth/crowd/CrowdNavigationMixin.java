/*
 * Adds to each class_1408 instance an int xylene$crowdCounter and a boolean xylene$inCrowdMode,
 * defaulting to 0 and false.
 */
package dev.telraro.xylene.mixin.smooth.crowd;

import net.minecraft.class_1408;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1408.class)
public abstract class CrowdNavigationMixin {

    @Unique
    private int xylene$crowdCounter;

    @Unique
    private boolean xylene$inCrowdMode;
}

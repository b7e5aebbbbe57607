/*
 * Adds to each class_2535 instance a long xylene$frameBudgetStartNanos and an int
 * xylene$packetsThisFrame, both starting at zero.
 */
package dev.telraro.xylene.mixin.smooth.throttle;

import net.minecraft.class_2535;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_2535.class)
public abstract class PacketThrottleMixin {

    @Unique
    private long xylene$frameBudgetStartNanos;

    @Unique
    private int xylene$packetsThisFrame;
}

/*
 * Adds to class_259 one static ConcurrentHashMap from class_265 to Boolean. It is shared by all
 * instances and allows concurrent reads and writes without external locking.
 */
package dev.telraro.xylene.mixin.entity.collisions;

import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_259;
import net.minecraft.class_265;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_259.class)
public abstract class VoxelShapesMixin {

    // Emptiness results keyed by shape.
    @Unique private static final ConcurrentHashMap<class_265, Boolean> xylene$emptyCache =
            new ConcurrentHashMap<>();


}

/*
 * Keeps, for each class_1297 instance, the coordinates last recorded by
 * xylene$hasMovedSinceLastCollision. That method compares the vector from method_73189 against
 * them and overwrites them when any coordinate differs. The stored values start as NaN, and NaN
 * never compares equal to anything, so the first call always returns true and records the
 * position.
 */
package dev.telraro.xylene.mixin.entity.collisions;

import net.minecraft.class_1297;
import net.minecraft.class_238;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1297.class)
public abstract class EntityCollisionMixin {

    /** Cached for xylene$hasMovedSinceLastCollision() */
    @Unique private double xylene$lastCollisionX = Double.NaN;
    @Unique private double xylene$lastCollisionY = Double.NaN;
    @Unique private double xylene$lastCollisionZ = Double.NaN;

    @Shadow public abstract class_243 method_73189();
    @Shadow public abstract class_238 method_5829();

    // Returns whether the position changed since the last call and records the new one
    @SuppressWarnings("unused")
    @Unique
    public boolean xylene$hasMovedSinceLastCollision() {
        class_243 pos = method_73189();
        // Uses exact double equality, so a change as small as 1e-9 counts as movement. A NaN
        // coordinate in pos makes every call return true.
        if (pos.field_1352 == xylene$lastCollisionX
            && pos.field_1351 == xylene$lastCollisionY
            && pos.field_1350 == xylene$lastCollisionZ) {
            return false;
        }
        xylene$lastCollisionX = pos.field_1352;
        xylene$lastCollisionY = pos.field_1351;
        xylene$lastCollisionZ = pos.field_1350;
        return true;
    }
}

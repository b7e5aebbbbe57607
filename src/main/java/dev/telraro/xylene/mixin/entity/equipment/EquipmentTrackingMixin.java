/*
 * Detects whether a class_1309 instance's equipment changed. It folds every slot's stack into one
 * hash and compares that hash with the stored one.
 */
package dev.telraro.xylene.mixin.entity.equipment;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1309.class)
public abstract class EquipmentTrackingMixin {

    @Unique private int xylene$lastEquipmentHash = 0;

    @Shadow public abstract class_1799 method_6118(class_1304 slot);

    @Unique
    private boolean xylene$hasEquipmentChanged() {
        // Combined hash over all equipment slots; empty stacks count as 0.
        int hash = 0;
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = this.method_6118(slot);
            // Builds a 31-based rolling hash in class_1304.values() order; for example, two slots
            // hashing to a and b give 31a+b. Empty stacks add 0, and int overflow wraps around.
            hash = 31 * hash + (stack.method_7960() ? 0 : class_1799.method_57355(stack));
        }
        // Because the stored hash starts at 0, all-empty equipment reports no change on the first
        // call. Any hash collision also reports no change.
        if (hash != xylene$lastEquipmentHash) {
            xylene$lastEquipmentHash = hash;
            return true;
        }
        return false;
    }


}

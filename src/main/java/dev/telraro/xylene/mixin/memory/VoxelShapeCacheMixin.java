/*
 * Adds to class_4970.class_4971 one static ConcurrentHashMap from Integer keys to class_265
 * values, shared by all instances and usable across threads.
 */
package dev.telraro.xylene.mixin.memory;

import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_265;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_4970.class_4971.class)
public abstract class VoxelShapeCacheMixin {

    @Unique
    private static final ConcurrentHashMap<Integer, class_265> xylene$shapeCache = new ConcurrentHashMap<>();
}

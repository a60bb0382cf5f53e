/*
 * Concrete endoskeleton whose functions allow roaming and limit CPU mixing to the first CPU slot
 * only.
 */
package com.ixletro.rasterpiece_theater.entity.custom.endoskeleton;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ClassicCupcakeEndoskeleton extends EndoskeletonEntity {
    public ClassicCupcakeEndoskeleton(EntityType<? extends ClassicCupcakeEndoskeleton> entityType, Level level) {
        super(entityType, level, new EndoskeletonFunctions(true, 1));
    }
}

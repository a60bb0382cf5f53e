/*
 * Base for head models drawn on top of another model, requiring each to expose the ModelPart into
 * which ClassicEndoLayer copies the parent's head pose.
 */
package com.ixletro.rasterpiece_theater.entity.client.parts;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class HeadModel<T extends Entity> extends HierarchicalModel<T> {
    public abstract ModelPart getHeadPart();
}

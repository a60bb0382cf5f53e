/*
 * Supplies a renderer for the gas entity that adds no model of its own; it relies on the base
 * EntityRenderer drawing and reports no texture location.
 */
package com.ixletro.rasterpiece_theater.entity.client;

import com.ixletro.rasterpiece_theater.entity.custom.GasEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class GasRenderer extends EntityRenderer<GasEntity> {
    public GasRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(GasEntity gasEntity) {
        return null;
    }
}

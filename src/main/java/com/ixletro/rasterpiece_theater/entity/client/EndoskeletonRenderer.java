package com.ixletro.rasterpiece_theater.entity.client;

import com.ixletro.rasterpiece_theater.entity.custom.endoskeleton.EndoskeletonEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Endoskeletons have no model yet, so only the base renderer's behaviour applies to them.
 */
public class EndoskeletonRenderer extends EntityRenderer<EndoskeletonEntity> {
    public EndoskeletonRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(EndoskeletonEntity endoskeletonEntity) {
        return null;
    }
}

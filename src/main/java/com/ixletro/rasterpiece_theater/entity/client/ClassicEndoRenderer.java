/*
 * Draws the classic endo mob. The constructor bakes a ClassicEndoModel from its layer, gives it a
 * 0.5 shadow radius and adds ClassicEndoLayer. Every endo uses the same single texture.
 */
package com.ixletro.rasterpiece_theater.entity.client;

import com.ixletro.rasterpiece_theater.RasterpieceTheater;
import com.ixletro.rasterpiece_theater.entity.custom.ClassicEndoEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the endoskeleton model, then its head layer.
 */
public class ClassicEndoRenderer extends MobRenderer<ClassicEndoEntity, ClassicEndoModel<ClassicEndoEntity>> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath(RasterpieceTheater.MOD_ID, "textures/entity/classic_endo.png");

    public ClassicEndoRenderer(EntityRendererProvider.Context context) {
        super(context, new ClassicEndoModel<>(context.bakeLayer(ClassicEndoModel.LAYER_LOCATION)), 0.5f);
        // The layer gets this renderer as its parent and the model set so it can bake its own
        // models. Layers are drawn after the main model, in the order they are added.
        this.addLayer(new ClassicEndoLayer(this, context.getModelSet()));
    }

    @Override
    public ResourceLocation getTextureLocation(ClassicEndoEntity classicEndoEntity) {
        return TEXTURE;
    }
}

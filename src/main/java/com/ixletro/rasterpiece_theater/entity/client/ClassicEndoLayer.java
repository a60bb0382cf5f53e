/*
 * Draws a separate head model over the endoskeleton whenever its head slot holds an item. The head
 * model is baked once in the constructor from the model set and then reused on every frame. Each
 * render call checks the head stack first. renderModel then binds a cutout texture, copies the
 * parent model's head pose onto the head part, runs the head model's own animation and draws it
 * with the entity's packed light.
 */
package com.ixletro.rasterpiece_theater.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ixletro.rasterpiece_theater.entity.client.parts.ClassicFreddyHeadModel;
import com.ixletro.rasterpiece_theater.entity.client.parts.HeadModel;
import com.ixletro.rasterpiece_theater.entity.custom.ClassicEndoEntity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ClassicEndoLayer extends RenderLayer<ClassicEndoEntity, ClassicEndoModel<ClassicEndoEntity>> {
    private final ClassicFreddyHeadModel<ClassicEndoEntity> classicEndoEntityClassicFreddyHeadModel;

    public ClassicEndoLayer(RenderLayerParent<ClassicEndoEntity, ClassicEndoModel<ClassicEndoEntity>> pRenderer, EntityModelSet pModelSet) {
        super(pRenderer);

        this.classicEndoEntityClassicFreddyHeadModel = new ClassicFreddyHeadModel<>(pModelSet.bakeLayer(ClassicFreddyHeadModel.LAYER_LOCATION));
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ClassicEndoEntity classicEndoEntity,
                       float limbSwing, float limbSwingAmount, float partialTick,
                       float ageInTicks, float netHeadYaw, float headPitch) {

        ItemStack itemStack = classicEndoEntity.getHead();

        // Any non-empty stack shows the same classic_freddy head. The item's type is not
        // consulted, and an empty slot draws nothing.
        if (itemStack.isEmpty()) {
            return;
        }

        this.renderModel(this.classicEndoEntityClassicFreddyHeadModel, "classic_freddy", poseStack, bufferSource,
                packedLight, classicEndoEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
    }

    private void renderModel(HeadModel headModel, String texture, PoseStack poseStack, MultiBufferSource bufferSource,
                             int packedLight, ClassicEndoEntity classicEndoEntity, float limbSwing, float limbSwingAmount,
                             float ageInTicks, float netHeadYaw, float headPitch) {

        // The texture name becomes a path inside the namespace, for example "classic_freddy"
        // resolves to rasterpiece_theater:textures/entity/classic_freddy.png.
        VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutout(ResourceLocation.fromNamespaceAndPath("rasterpiece_theater", "textures/entity/" + texture + ".png")));

        // Copying the parent's head transform first keeps the overlay on the body's head as it
        // turns and tilts. setupAnim runs afterwards on top of that pose.
        headModel.getHeadPart().copyFrom(this.getParentModel().getHeadPart());
        headModel.setupAnim(classicEndoEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // NO_OVERLAY draws the head without the hurt or flash tint overlay.
        headModel.renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
    }
}

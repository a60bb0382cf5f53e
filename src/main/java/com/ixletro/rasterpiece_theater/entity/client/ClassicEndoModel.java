/*
 * Builds and poses the bare endoskeleton model. createBodyLayer defines six parts on a 64x32
 * texture, stored under LAYER_LOCATION. The constructor takes the baked root and looks up its
 * head. setupAnim turns only that head toward where the entity is looking. getHeadPart exposes the
 * same head part so that other code can read its pose.
 */
package com.ixletro.rasterpiece_theater.entity.client;

import com.ixletro.rasterpiece_theater.RasterpieceTheater;
import com.ixletro.rasterpiece_theater.entity.custom.ClassicEndoEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * A bare endoskeleton: a head block on a thin frame with rod arms and legs.
 */
public class ClassicEndoModel<T extends ClassicEndoEntity> extends HierarchicalModel<T> {
    /**
     * The layer definition is registered and baked under this id, and ClassicEndoRenderer bakes
     * the model from it.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath(RasterpieceTheater.MOD_ID, "classic_endo"), "main");

    private final ModelPart root;
    private final ModelPart head;

    public ClassicEndoModel(ModelPart root) {
        this.root = root;
        // getChild looks a part up by the name given in createBodyLayer, so renaming "head" there
        // makes this lookup fail.
        this.head = root.getChild("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.getRoot();

        // The head pivots at the neck, so head layers that copy its pose turn about the same point.
        partDefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.offset(0.0F, 0.0F, 0.0F));
        // setupAnim never poses the body, arms or legs, so they keep the poses built here.
        partDefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 16)
                .addBox(-3.0F, 0.0F, -1.5F, 6.0F, 12.0F, 3.0F), PartPose.offset(0.0F, 0.0F, 0.0F));
        // The arm boxes start at y -1 from a pivot at y 1, so each arm spans y 0 to 12 in model
        // space and hangs from the shoulder.
        partDefinition.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(20, 16)
                .addBox(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F), PartPose.offset(-4.0F, 1.0F, 0.0F));
        partDefinition.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(28, 16)
                .addBox(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F), PartPose.offset(4.0F, 1.0F, 0.0F));
        // The legs pivot at y 12, the bottom of the body, so each leg spans y 12 to 24.
        partDefinition.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(36, 16)
                .addBox(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F), PartPose.offset(-1.5F, 12.0F, 0.0F));
        partDefinition.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(44, 16)
                .addBox(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F), PartPose.offset(1.5F, 12.0F, 0.0F));

        // The texture size 64x32 must match classic_endo.png. Every texOffs above fits inside it,
        // with the limbs side by side along row 16.
        return LayerDefinition.create(meshDefinition, 64, 32);
    }

    @Override
    public ModelPart root() {
        return this.root;
    }

    public ModelPart getHeadPart() {
        return this.head;
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The renderer passes degrees; parts turn in radians.
        this.head.yRot = netHeadYaw * ((float) Math.PI / 180F);
        // A headPitch of 90 degrees becomes about 1.571 radians, and a netHeadYaw of -45 becomes
        // about -0.785.
        this.head.xRot = headPitch * ((float) Math.PI / 180F);
    }
}

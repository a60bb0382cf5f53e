package com.ixletro.rasterpiece_theater.entity.client.parts;

import com.ixletro.rasterpiece_theater.RasterpieceTheater;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The classic Freddy head worn over an endoskeleton's head: a wide head with a muzzle and two
 * ears, pivoting at the neck like the endoskeleton's own head.
 */
public class ClassicFreddyHeadModel<T extends Entity> extends HeadModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath(RasterpieceTheater.MOD_ID, "classic_freddy_head"), "main");

    private final ModelPart root;
    private final ModelPart head;

    public ClassicFreddyHeadModel(ModelPart root) {
        this.root = root;
        this.head = root.getChild("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.getRoot();

        // Slightly larger than the endoskeleton head (8x8x8) so it covers it.
        partDefinition.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-5.0F, -10.0F, -5.0F, 10.0F, 10.0F, 10.0F)
                .texOffs(0, 20).addBox(-3.0F, -4.0F, -7.0F, 6.0F, 4.0F, 2.0F)
                .texOffs(16, 20).addBox(-5.0F, -12.0F, -1.0F, 3.0F, 3.0F, 1.0F)
                .texOffs(24, 20).addBox(2.0F, -12.0F, -1.0F, 3.0F, 3.0F, 1.0F), PartPose.offset(0.0F, 0.0F, 0.0F));

        return LayerDefinition.create(meshDefinition, 64, 32);
    }

    @Override
    public ModelPart root() {
        return this.root;
    }

    @Override
    public ModelPart getHeadPart() {
        return this.head;
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The head keeps the pose ClassicEndoLayer copies from the endoskeleton's head.
    }
}

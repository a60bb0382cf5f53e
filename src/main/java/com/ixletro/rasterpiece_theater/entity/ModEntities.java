/*
 * Declares the mod's three entity types on one deferred register. Each public Supplier yields its
 * EntityType only after REGISTER has run through NeoForge registration; reading one earlier is not
 * valid.
 */
package com.ixletro.rasterpiece_theater.entity;

import com.ixletro.rasterpiece_theater.entity.custom.ClassicEndoEntity;
import com.ixletro.rasterpiece_theater.entity.custom.GasEntity;
import com.ixletro.rasterpiece_theater.entity.custom.endoskeleton.ClassicCupcakeEndoskeleton;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    /**
     * Names given to register are put under this namespace, so "gas" becomes
     * rasterpiece_theater:gas.
     */
    public static final DeferredRegister<EntityType<?>> REGISTER =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "rasterpiece_theater");

    /**
     * All three use MobCategory.MISC. The two endoskeletons get a hitbox 0.8 blocks wide and 1.8
     * tall, and gas gets a one-block cube.
     */
    public static final Supplier<EntityType<ClassicEndoEntity>> CLASSIC_ENDO = REGISTER.register("classic_endo",
            () -> EntityType.Builder.of(ClassicEndoEntity::new, MobCategory.MISC)
                    .sized(0.8f, 1.8f).build("classic_endo"));

    public static final Supplier<EntityType<ClassicCupcakeEndoskeleton>> CLASSIC_CUPCAKE_ENDOSKELETON = REGISTER.register("classic_cupcake_endoskeleton",
            () -> EntityType.Builder.of(ClassicCupcakeEndoskeleton::new, MobCategory.MISC)
                    .sized(0.8f, 1.8f).build("classic_cupcake_endoskeleton"));

    public static final Supplier<EntityType<GasEntity>> GAS = REGISTER.register("gas",
            () -> EntityType.Builder.of(GasEntity::new, MobCategory.MISC)
                    .sized(1.0f, 1.0f).build("gas"));
}

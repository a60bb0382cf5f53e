/*
 * Registers two block entity types in the "rasterpiece_theater" namespace through a deferred
 * register. One type serves the checkered and framed wall blocks; the other serves the camera
 * block. The holders resolve only after REGISTER has run its registration. CameraBlockEntity's
 * constructor calls CAMERA_BLOCK_ENTITY.get(), so camera entities can be created only after that.
 */
package com.ixletro.rasterpiece_theater.blocks.entities;

import com.ixletro.rasterpiece_theater.blocks.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> REGISTER =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "rasterpiece_theater");

    /**
     * Only the five listed blocks may hold this entity type. build(null) passes no data-fixer
     * type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CheckeredWallBlockEntity>> CHECKERED_WALL_BLOCK_ENTITY = REGISTER.register(
            "checkered_wall_block_entity", () -> BlockEntityType.Builder.of(
                    CheckeredWallBlockEntity::new,
                    ModBlocks.BLACK_CHECKERED_WALL.get(),
                    ModBlocks.RED_CHECKERED_WALL.get(),
                    ModBlocks.RETRO_BLACK_CHECKERED_WALL.get(),
                    ModBlocks.RETRO_RED_CHECKERED_WALL.get(),
                    ModBlocks.BLACK_FRAMED_WALL.get()
            ).build(null)
    );

    /**
     * Bound to the camera block alone.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CameraBlockEntity>> CAMERA_BLOCK_ENTITY = REGISTER.register(
            "camera_block_entity", () -> BlockEntityType.Builder.of(
                    CameraBlockEntity::new,
                    ModBlocks.CAMERA.get()
            ).build(null)
    );


}

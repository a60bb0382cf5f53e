package com.ixletro.rasterpiece_theater;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents {
    /**
     * Entries resolve only after REGISTER is attached to the mod event bus.
     */
    public static final DeferredRegister.DataComponents REGISTER = DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, RasterpieceTheater.MOD_ID);

    /**
     * The CPU id a chip carries. It is saved with the stack.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<ResourceLocation>> CPU = REGISTER.registerComponentType("cpu",
            builder -> builder.persistent(ResourceLocation.CODEC));

    /**
     * The camera positions a tablet is linked to, in the order they were added. They are saved with
     * the stack.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<List<BlockPos>>> POSITIONS = REGISTER.registerComponentType("positions",
            builder -> builder.persistent(BlockPos.CODEC.listOf()));
}

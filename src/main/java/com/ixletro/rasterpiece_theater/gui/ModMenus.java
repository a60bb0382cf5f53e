package com.ixletro.rasterpiece_theater.gui;

import com.ixletro.rasterpiece_theater.RasterpieceTheater;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenus {
    /**
     * Entries resolve only after REGISTER is attached to the mod event bus.
     */
    public static final DeferredRegister<MenuType<?>> REGISTER = DeferredRegister.create(Registries.MENU, RasterpieceTheater.MOD_ID);

    /**
     * The factory makes the client's copy of an opened menu. The client has no endo, so its copy
     * shows a fresh 17-slot container that the server fills.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<EndoMenu>> ENDO_MENU = REGISTER.register("endo_menu",
            () -> new MenuType<>((id, inventory) -> new EndoMenu(id, inventory, new SimpleContainer(7 + 10), null), FeatureFlags.DEFAULT_FLAGS));
}

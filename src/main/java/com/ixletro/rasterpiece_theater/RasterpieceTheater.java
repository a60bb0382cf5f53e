/*
 * Common entry point of the mod. The constructor first runs the generators that queue animatronic
 * casing items on ModItems.REGISTER, then attaches each deferred register to the mod event bus.
 * Entity attributes are hooked on the mod bus, while the instance itself goes on the game bus so
 * its annotated server-starting and reload-listener handlers are found.
 */
package com.ixletro.rasterpiece_theater;

import com.mojang.logging.LogUtils;
import com.ixletro.rasterpiece_theater.animatronic.AnimatronicGenerator;
import com.ixletro.rasterpiece_theater.blocks.ModBlocks;
import com.ixletro.rasterpiece_theater.blocks.entities.ModBlockEntities;
import com.ixletro.rasterpiece_theater.entity.ModEntities;
import com.ixletro.rasterpiece_theater.entity.custom.ClassicEndoEntity;
import com.ixletro.rasterpiece_theater.entity.custom.endoskeleton.EndoskeletonEntity;
import com.ixletro.rasterpiece_theater.gui.ModMenus;
import com.ixletro.rasterpiece_theater.items.AnimatronicItemGenerator;
import com.ixletro.rasterpiece_theater.items.ModCreativeModeTabs;
import com.ixletro.rasterpiece_theater.items.ModItems;
import com.ixletro.rasterpiece_theater.reload_listener.BlockReplacementMapReloadListener;
import com.ixletro.rasterpiece_theater.reload_listener.cpu.CPUReloadListener;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(RasterpieceTheater.MOD_ID)
public class RasterpieceTheater {
    // Define mod id in a common place for everything to reference
    public static final String MOD_ID = "rasterpiece_theater";
    public static final String MOD_VERSION = "v0.1 Alpha 3";

    public static final int CREATIVE_TAB_ICON = 15;

    public static final boolean DEBUG_MODE = false;

    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public RasterpieceTheater(IEventBus modEventBus, ModContainer modContainer) {
        // register() has an empty body; calling it forces AnimatronicGenerator to initialise, and
        // its static initializer adds every casing item to ModItems.REGISTER and
        // DataGenerators.ITEMS while registration is still open.
        AnimatronicGenerator.register();
        // Queues every part item on ModItems.REGISTER; like the call above it must run here.
        AnimatronicItemGenerator.register();

        ModBlocks.REGISTER.register(modEventBus);
        ModBlockEntities.REGISTER.register(modEventBus);
        ModMenus.REGISTER.register(modEventBus);
        ModEntities.REGISTER.register(modEventBus);
        ModDataComponents.REGISTER.register(modEventBus);
        ModItems.REGISTER.register(modEventBus);
        ModCreativeModeTabs.REGISTER.register(modEventBus);

        // Attached by method reference on the mod bus, because registerAttributes carries no
        // @SubscribeEvent and so would not be picked up by the game-bus registration below.
        modEventBus.addListener(this::registerAttributes);

        // Register ourselves for server and other game events we are interested in.
        NeoForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    /**
     * Gives each of the two entity types the attribute set built from its class's createAttributes
     * builder; the .get() calls need the entities already registered, which holds by the time this
     * event fires.
     */
    public void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.CLASSIC_ENDO.get(), ClassicEndoEntity.createAttributes().build());
        event.put(ModEntities.CLASSIC_CUPCAKE_ENDOSKELETON.get(), EndoskeletonEntity.createAttributes().build());
    }

    @SubscribeEvent
    public void addReloadListeners(AddReloadListenerEvent event) {
        // Both listeners are handed to the reload event, so they run on each data reload and not
        // only at server start.
        event.addListener(new CPUReloadListener());
        event.addListener(new BlockReplacementMapReloadListener());
    }
}

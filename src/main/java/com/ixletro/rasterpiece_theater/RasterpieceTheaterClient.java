/*
 * Client-only entry point that links the mod's registered content to its client-side visuals.
 * Static handlers on the mod bus register entity renderers at client setup, the screen opened for
 * the endo menu, the block entity renderer for the checkered wall, and the mesh definitions for
 * two models. Every handler looks its content up through deferred holders, so it relies on the
 * common registrations having completed.
 */
package com.ixletro.rasterpiece_theater;

import com.ixletro.rasterpiece_theater.blocks.entities.CheckeredWallBlockEntityRenderer;
import com.ixletro.rasterpiece_theater.blocks.entities.ModBlockEntities;
import com.ixletro.rasterpiece_theater.entity.ModEntities;
import com.ixletro.rasterpiece_theater.entity.client.ClassicEndoModel;
import com.ixletro.rasterpiece_theater.entity.client.ClassicEndoRenderer;
import com.ixletro.rasterpiece_theater.entity.client.EndoskeletonRenderer;
import com.ixletro.rasterpiece_theater.entity.client.GasRenderer;
import com.ixletro.rasterpiece_theater.entity.client.parts.ClassicFreddyHeadModel;
import com.ixletro.rasterpiece_theater.gui.EndoMenu;
import com.ixletro.rasterpiece_theater.gui.EndoScreen;
import com.ixletro.rasterpiece_theater.gui.ModMenus;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = RasterpieceTheater.MOD_ID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = RasterpieceTheater.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RasterpieceTheaterClient {
    public RasterpieceTheaterClient(ModContainer container) {
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Each entity type is mapped to a renderer constructor; the factory is only called later
        // when the renderer is actually built.
        EntityRenderers.register(ModEntities.CLASSIC_ENDO.get(), ClassicEndoRenderer::new);
        EntityRenderers.register(ModEntities.GAS.get(), GasRenderer::new);
        EntityRenderers.register(ModEntities.CLASSIC_CUPCAKE_ENDOSKELETON.get(), EndoskeletonRenderer::new);
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // The factory receives the menu as the registered menu type's class, so it is cast to
        // EndoMenu before building the EndoScreen.
        event.register(ModMenus.ENDO_MENU.get(),
                (menu, inventory, title) -> new EndoScreen((EndoMenu) menu, inventory, title));
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlockEntities.CHECKERED_WALL_BLOCK_ENTITY.get(), CheckeredWallBlockEntityRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each mesh is registered under its model's LAYER_LOCATION, so baking that location later
        // yields the parts built by createBodyLayer.
        event.registerLayerDefinition(ClassicEndoModel.LAYER_LOCATION, ClassicEndoModel::createBodyLayer);
        event.registerLayerDefinition(ClassicFreddyHeadModel.LAYER_LOCATION, ClassicFreddyHeadModel::createBodyLayer);
    }
}

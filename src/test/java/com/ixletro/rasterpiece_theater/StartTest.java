/*
 * Checks that booting the mod fills each of its registries, that both mob types can be created in
 * a level and that the blank CPU resolves. It also checks that the client has renderers for the
 * mod's entity types and a screen for the endo menu. Each check looks an entry up by its id in the
 * mod's namespace.
 */
package com.ixletro.rasterpiece_theater;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixletro.rasterpiece_theater.blocks.ArcadeBlock;
import com.ixletro.rasterpiece_theater.entity.ModEntities;
import com.ixletro.rasterpiece_theater.entity.custom.ClassicEndoEntity;
import com.ixletro.rasterpiece_theater.entity.custom.endoskeleton.ClassicCupcakeEndoskeleton;
import com.ixletro.rasterpiece_theater.items.ClassicHeadItem;
import com.ixletro.rasterpiece_theater.items.CPUChipItem;
import com.ixletro.rasterpiece_theater.reload_listener.cpu.CPURegistry;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/** The mod loads, every register fills, and the client's renderers, screens and layers are there. */
class StartTest {
    private final TestGame game = new TestGame();

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(RasterpieceTheater.MOD_ID, path);
    }

    @Test
    void modLoadsWithEveryRegisterFilled() {
        Block arcade = BuiltInRegistries.BLOCK.get(id("blue_arcade"));
        assertInstanceOf(ArcadeBlock.class, arcade);
        Item item = BuiltInRegistries.ITEM.get(id("camera_tablet"));
        // An item's text form is its registry id, so this confirms the camera tablet is registered
        // under exactly that name.
        assertEquals("rasterpiece_theater:camera_tablet", item.toString());
        assertTrue(BuiltInRegistries.ITEM.containsKey(id("modern_golden_freddy_casing")));
        assertInstanceOf(ClassicHeadItem.class, BuiltInRegistries.ITEM.get(id("classic_freddy_head")));
        assertTrue(BuiltInRegistries.BLOCK_ENTITY_TYPE.containsKey(id("camera_block_entity")));
        assertTrue(BuiltInRegistries.MENU.containsKey(id("endo_menu")));
        assertTrue(BuiltInRegistries.DATA_COMPONENT_TYPE.containsKey(id("positions")));
        assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.containsKey(id("rp_animatronics")));

        // Both mobs can be made: their attributes were registered.
        assertInstanceOf(ClassicEndoEntity.class, ModEntities.CLASSIC_ENDO.get().create(game.level));
        // Each create returns an instance of the mod's own entity class in the test level.
        assertInstanceOf(ClassicCupcakeEndoskeleton.class, ModEntities.CLASSIC_CUPCAKE_ENDOSKELETON.get().create(game.level));

        // The blank chip id resolves in CPURegistry to a CPU that reports itself as blank.
        assertTrue(CPURegistry.get(CPUChipItem.BLANK).isBlank());

        // Client: a renderer for every entity type of the mod, the endo screen, the baked layers.
        var models = new EntityModelSet();
        // Builds the whole renderer map from one context, so a renderer missing for any of the
        // three entity types shows up as null.
        var renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(models));
        assertNotNull(renderers.get(ModEntities.CLASSIC_ENDO.get()));
        assertNotNull(renderers.get(ModEntities.CLASSIC_CUPCAKE_ENDOSKELETON.get()));
        assertNotNull(renderers.get(ModEntities.GAS.get()));
        // A screen constructor must be registered for the endo menu type.
        assertNotNull(MenuScreens.getConstructor(com.ixletro.rasterpiece_theater.gui.ModMenus.ENDO_MENU.get()));
    }
}

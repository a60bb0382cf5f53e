/*
 * Generates item model JSON files for the mod's items and block items during data generation. The
 * constructor stores the animatronic casing entries in a shared static list, and registerModels
 * reads that list alongside fixed registry holders. Each holder goes through a private helper that
 * picks a parent model and a texture path. Every helper names the model after the holder's
 * registry path.
 */
package com.ixletro.rasterpiece_theater.datagen;

import com.ixletro.rasterpiece_theater.animatronic.AnimatronicDGCreator;
import com.ixletro.rasterpiece_theater.animatronic.AnimatronicData;
import com.ixletro.rasterpiece_theater.blocks.ModBlocks;
import com.ixletro.rasterpiece_theater.items.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.ItemModelBuilder;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredHolder;

public class ModItemModelProvider extends ItemModelProvider {
    /**
     * Shared by every instance. The constructor only appends to it and nothing here clears it, so
     * each construction adds its entries on top of any already present.
     */
    public static final List<AnimatronicDGCreator> ITEMS = new ArrayList<>();

    /**
     * Copies the caller's entries one by one instead of keeping the list reference; items must not
     * be null. The id given to super is the namespace the models are written under.
     */
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper, List<AnimatronicDGCreator> items) {
        super(output, "rasterpiece_theater", existingFileHelper);

        for (int i = 0; i < items.size(); i++) ITEMS.add(items.get(i));
    }

    @Override
    protected void registerModels() {
        // Casing models come first. Each entry gives the item holder, whose path names the model,
        // and the AnimatronicData, whose group and id choose the texture.
        for (int i = 0; i < ITEMS.size(); i++) animatronicCasingItem(ITEMS.get(i).item(), ITEMS.get(i).data());
        blockItem(ModBlocks.CampaignBlocks.SPAWN_BLOCK);
        blockItem(ModBlocks.CampaignBlocks.TRIGGER_BLOCK);
        blockItem(ModBlocks.CampaignBlocks.CUTSCENE_BLOCK);
        blockItem(ModBlocks.CampaignBlocks.PERCENT_BLOCK);
        // Blocks passed without a path use their own block model as parent, so block/<name> must
        // already exist for each one.
        blockItem(ModBlocks.OLD_MONITOR);
        blockItem(ModBlocks.OLD_MONITOR_HANGING);
        // This block takes a hand-made model under item/custom instead of its block model. The
        // string is that model's file name, not the block's.
        blockItem(ModBlocks.OLD_MONITOR_STACK, "old_monitor_stack");
        blockItem(ModBlocks.PURPLE_ARCADE, "purple_arcade");
        blockItem(ModBlocks.BLUE_ARCADE, "blue_arcade");
        blockItem(ModBlocks.WOODEN_SUN, "wooden_sun");
        blockItem(ModBlocks.BLACK_FRAMED_WALL, "black_framed_wall");
        blockItem(ModBlocks.RETRO_BLACK_CHECKERED_WALL, "retro_black_checkered_wall");
        blockItem(ModBlocks.RETRO_RED_CHECKERED_WALL, "retro_red_checkered_wall");
        blockItem(ModBlocks.BLACK_CHECKERED_WALL, "black_checkered_wall");
        blockItem(ModBlocks.RED_CHECKERED_WALL, "red_checkered_wall");

        // The library helper parents this on the vanilla spawn egg template rather than a layer0
        // texture. It takes the resolved Item, so the holder must be bound by now.
        spawnEggItem(ModItems.CLASSIC_ENDO.get());

        blockItem(ModBlocks.BLACK_WHITE_TILES);
        blockItem(ModBlocks.BLACK_WHITE_TILES_SMALL);
        blockItem(ModBlocks.WHITE_TILE);
        blockItem(ModBlocks.LIGHT_GRAY_TILE);
        blockItem(ModBlocks.GRAY_TILE);
        blockItem(ModBlocks.BLACK_TILE);
        blockItem(ModBlocks.BROWN_TILE);
        blockItem(ModBlocks.RED_TILE);
        blockItem(ModBlocks.ORANGE_TILE);
        blockItem(ModBlocks.YELLOW_TILE);
        blockItem(ModBlocks.LIME_TILE);
        blockItem(ModBlocks.GREEN_TILE);
        blockItem(ModBlocks.CYAN_TILE);
        blockItem(ModBlocks.LIGHT_BLUE_TILE);
        blockItem(ModBlocks.BLUE_TILE);
        blockItem(ModBlocks.PURPLE_TILE);
        blockItem(ModBlocks.MAGENTA_TILE);
        blockItem(ModBlocks.PINK_TILE);

        blockItem(ModBlocks.LIGHT_GRAY_DRYWALL);
        blockItem(ModBlocks.GRAY_DRYWALL);
        blockItem(ModBlocks.STARED_LIGHT_GRAY_DRYWALL);
        blockItem(ModBlocks.STARED_GRAY_DRYWALL);
        blockItem(ModBlocks.COLORED_STARED_LIGHT_GRAY_DRYWALL);
        blockItem(ModBlocks.COLORED_STARED_GRAY_DRYWALL);

        simpleItem(ModItems.CAMERA_TABLET);
        simpleItem(ModItems.VANILLA_ICE_CREAM);
        simpleItem(ModItems.CHOCOLATE_ICE_CREAM);
        simpleItem(ModItems.CHERRY_ICE_CREAM);
        simpleItem(ModItems.MINT_ICE_CREAM);
        simpleItem(ModItems.STRAWBERRY_ICE_CREAM);

        simpleItem(ModItems.CHOCOLATE_VANILLA_ICE_CREAM_BOWL);
        simpleItem(ModItems.CHERRY_MINT_ICE_CREAM_BOWL);

        simpleItem(ModItems.MOLD_PIZZA);
        simpleItem(ModItems.PINEAPPLE_PIZZA);
        simpleItem(ModItems.PEPERONI_PIZZA);
        simpleItem(ModItems.CHEESE_PIZZA);
        simpleItem(ModItems.BALLPIT_PIZZA);
        simpleItem(ModItems.FULL_MOLD_PIZZA);
        simpleItem(ModItems.FULL_PINEAPPLE_PIZZA);
        simpleItem(ModItems.FULL_PEPERONI_PIZZA);
        simpleItem(ModItems.FULL_CHEESE_PIZZA);
        simpleItem(ModItems.FULL_BALLPIT_PIZZA);
        simpleItem(ModItems.RAW_PEPERONI_PIZZA);
        simpleItem(ModItems.RAW_CHEESE_PIZZA);
        simpleItem(ModItems.RAW_BALLPIT_PIZZA);
        simpleItem(ModItems.RAW_FULL_PEPERONI_PIZZA);
        simpleItem(ModItems.RAW_FULL_CHEESE_PIZZA);
        simpleItem(ModItems.RAW_FULL_BALLPIT_PIZZA);

        simpleItem(ModItems.CPU_CHIP);

        // A flipped handheld parent from this mod replaces item/generated, which changes the held
        // pose. The texture still comes from item/<name>.
        handheldFlipItem(ModItems.KNIFE);
        handheldFlipItem(ModItems.BLOODY_KNIFE);

        handheldFlipItem(ModItems.MODERN_MICROPHONE);
        handheldFlipItem(ModItems.TOY_MICROPHONE);
        handheldFlipItem(ModItems.RETRO_MICROPHONE);

        simpleItem(ModItems.LEAD_INGOT);
        simpleItem(ModItems.LEAD_NUGGET);

        simpleItem(ModItems.TOY_CUPCAKE);
        simpleItem(ModItems.MODERN_CUPCAKE);
        simpleItem(ModItems.MODERN_GOLDEN_CUPCAKE);
        simpleItem(ModItems.SHADOW_CUPCAKE);
        simpleItem(ModItems.NIGHTMARE_CUPCAKE);

        // Small and large variants share one image: both set layer0 to item/blastdoor, while each
        // model keeps its own registry path as its name.
        simpleItem(ModItems.SMALL_BLASTDOOR, "blastdoor");
        simpleItem(ModItems.LARGE_BLASTDOOR, "blastdoor");

        simpleItem(ModItems.SMALL_CODEDOOR, "codedoor");
        simpleItem(ModItems.LARGE_CODEDOOR, "codedoor");

        simpleItem(ModItems.SMALL_HEAVY_BLASTDOOR, "heavy_blastdoor");
        simpleItem(ModItems.LARGE_HEAVY_BLASTDOOR, "heavy_blastdoor");

        simpleItem(ModItems.SMALL_SLIDE_BLASTDOOR, "slide_blastdoor");
        simpleItem(ModItems.LARGE_SLIDE_BLASTDOOR, "slide_blastdoor");

        simpleItem(ModItems.SMALL_DROP_BLASTDOOR, "drop_blastdoor");
        simpleItem(ModItems.LARGE_DROP_BLASTDOOR, "drop_blastdoor");

        simpleItem(ModItems.BEDROOM_DOOR, "bedroom_door");
        simpleItem(ModItems.LARGE_BEDROOM_DOOR, "bedroom_door");
    }

    /**
     * Flat model with parent item/generated and one layer0 texture at item/<registry path>, so the
     * texture file must share the item's name.
     */
    private ItemModelBuilder simpleItem(DeferredHolder<Item, ? extends Item> item) {
        return withExistingParent(item.getId().getPath(),
                ResourceLocation.withDefaultNamespace("item/generated")).texture("layer0",
                ResourceLocation.fromNamespaceAndPath("rasterpiece_theater","item/" + item.getId().getPath()));
    }

    /**
     * The same flat model as simpleItem, but the texture is item/casings/<group>/<id>, built from
     * data.group's string form and data.id. For example, an id of freddy ends the path in /freddy.
     */
    private ItemModelBuilder animatronicCasingItem(DeferredHolder<Item, ? extends Item> item, AnimatronicData data) {
        return withExistingParent(item.getId().getPath(),
                ResourceLocation.withDefaultNamespace("item/generated")).texture("layer0",
                ResourceLocation.fromNamespaceAndPath("rasterpiece_theater","item/casings/" + data.group + "/" + data.id));
    }

    /**
     * The path replaces the registry path in the texture location only, so several items can point
     * at one image.
     */
    private ItemModelBuilder simpleItem(DeferredHolder<Item, ? extends Item> item, String path) {
        return withExistingParent(item.getId().getPath(),
                ResourceLocation.withDefaultNamespace("item/generated")).texture("layer0",
                ResourceLocation.fromNamespaceAndPath("rasterpiece_theater","item/" + path));
    }

    /**
     * The handheld_flipped parent must be known to the ExistingFileHelper, or withExistingParent
     * fails for this item.
     */
    private ItemModelBuilder handheldFlipItem(DeferredHolder<Item, ? extends Item> item) {
        return withExistingParent(item.getId().getPath(),
                ResourceLocation.fromNamespaceAndPath("rasterpiece_theater","item/custom/handheld_flipped")).texture("layer0",
                ResourceLocation.fromNamespaceAndPath("rasterpiece_theater","item/" + item.getId().getPath()));
    }

    /**
     * No textures of its own; the model inherits block/<registry path>, so the item looks like the
     * placed block.
     */
    private ItemModelBuilder blockItem(DeferredHolder<Block, ? extends Block> block) {
        return withExistingParent(block.getId().getPath(),
                ResourceLocation.fromNamespaceAndPath("rasterpiece_theater", "block/" + block.getId().getPath()));
    }

    /**
     * Parents on item/custom/<path> rather than the block model, so the item can look different
     * from the placed block.
     */
    private ItemModelBuilder blockItem(DeferredHolder<Block, ? extends Block> block, String path) {
        return withExistingParent(block.getId().getPath(),
                ResourceLocation.fromNamespaceAndPath("rasterpiece_theater", "item/custom/" + path));
    }
}

/*
 * Declares the mod's item registry and every item it adds: two spawn eggs with a fixed tooltip
 * line, block items wrapping blocks held in ModBlocks, door items, foods, and a few items of
 * custom classes. Each public static field is a DeferredItem holder that REGISTER creates during
 * class initialization. The item object itself is built later, when REGISTER's suppliers run
 * during registration. Other code reaches an item through its holder's get(), which is usable only
 * after that registration has happened. Block holders from ModBlocks are passed as holders, and
 * entity types and blocks read with get() are read inside suppliers, so nothing here resolves them
 * at class load.
 */
package com.ixletro.rasterpiece_theater.items;

import com.ixletro.rasterpiece_theater.animatronic.AnimatronicGroups;
import com.ixletro.rasterpiece_theater.blocks.ModBlocks;
import com.ixletro.rasterpiece_theater.entity.ModEntities;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Only static fields live here, so all registrations below run once, in declaration order, the
 * first time the class is initialized.
 */
public class ModItems
{
    /**
     * Queues items under the rasterpiece_theater namespace, so an id such as "knife" becomes
     * rasterpiece_theater:knife. Registering the same id twice makes the second register call
     * throw during class initialization, so each id string below must be unique.
     */
    public static final DeferredRegister.Items REGISTER = DeferredRegister.createItems("rasterpiece_theater");

    /**
     * Spawn egg for the classic endo entity. ModEntities.CLASSIC_ENDO.get() sits inside the
     * supplier, so the entity type is read when the item is built, not when this class loads. The
     * two ints are the egg's base and spot colors. Both eggs in this class use the same pair, so
     * they look alike and differ only by id.
     */
    public static final DeferredItem<? extends Item> CLASSIC_ENDO = REGISTER.register("classic_endo",
            () -> new SpawnEggItem(ModEntities.CLASSIC_ENDO.get(), 5724006, 8748689, new Item.Properties())
            {
                // Replaces the inherited tooltip instead of extending it: super is not called, so
                // only the line added below appears under the item name.
                @Override
                public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag)
                {
                    // The text comes from the lang entry for this key; if the entry is missing,
                    // the raw key string is shown instead.
                    tooltipComponents.add(Component.translatable("gui.rasterpiece_theater.shift_to_use"));
                }
            });

    /**
     * The registry id, not the field name, is what models, lang files and saved item stacks refer
     * to, so it must be kept exactly as written here even where it differs from the field name.
     */
    public static final DeferredItem<? extends Item> CLASSIC_CUPCAKE_ENDOSKELETON = REGISTER.register("classic_cupcake_endokeleton",
            () -> new SpawnEggItem(ModEntities.CLASSIC_CUPCAKE_ENDOSKELETON.get(), 5724006, 8748689, new Item.Properties())
            {
                // A separate anonymous subclass with the same tooltip as the classic endo egg;
                // editing one override leaves the other unchanged.
                @Override
                public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag)
                {
                    tooltipComponents.add(Component.translatable("gui.rasterpiece_theater.shift_to_use"));
                }
            });

    //BLOCKS

    public static final DeferredItem<? extends Item> SPAWN_BLOCK = REGISTER.registerSimpleBlockItem("campaign_spawn_block", ModBlocks.CampaignBlocks.SPAWN_BLOCK);
    /**
     * registerSimpleBlockItem builds a BlockItem with default properties around the given block
     * holder. The block is resolved only when the item is created, which works because blocks are
     * registered before items.
     */
    public static final DeferredItem<? extends Item> TRIGGER_BLOCK = REGISTER.registerSimpleBlockItem("campaign_trigger_block", ModBlocks.CampaignBlocks.TRIGGER_BLOCK);
    public static final DeferredItem<? extends Item> CUTSCENE_BLOCK = REGISTER.registerSimpleBlockItem("campaign_cutscene_block", ModBlocks.CampaignBlocks.CUTSCENE_BLOCK);
    public static final DeferredItem<? extends Item> PERCENT_BLOCK = REGISTER.registerSimpleBlockItem("campaign_percent_block", ModBlocks.CampaignBlocks.PERCENT_BLOCK);

    public static final DeferredItem<? extends Item> OLD_MONITOR = REGISTER.registerSimpleBlockItem("old_monitor", ModBlocks.OLD_MONITOR);
    public static final DeferredItem<? extends Item> OLD_MONITOR_HANGING = REGISTER.registerSimpleBlockItem("old_monitor_hanging", ModBlocks.OLD_MONITOR_HANGING);
    public static final DeferredItem<? extends Item> OLD_MONITOR_STACK = REGISTER.registerSimpleBlockItem("old_monitor_stack", ModBlocks.OLD_MONITOR_STACK);

    public static final DeferredItem<? extends Item> BLUE_ARCADE = REGISTER.registerSimpleBlockItem("blue_arcade", ModBlocks.BLUE_ARCADE);
    public static final DeferredItem<? extends Item> PURPLE_ARCADE = REGISTER.registerSimpleBlockItem("purple_arcade", ModBlocks.PURPLE_ARCADE);

    public static final DeferredItem<? extends Item> WOODEN_SUN = REGISTER.registerSimpleBlockItem("wooden_sun", ModBlocks.WOODEN_SUN);

    public static final DeferredItem<? extends Item> BLACK_WHITE_TILES       = REGISTER.registerSimpleBlockItem("black_white_tiles", ModBlocks.BLACK_WHITE_TILES);
    public static final DeferredItem<? extends Item> BLACK_WHITE_TILES_SMALL = REGISTER.registerSimpleBlockItem("black_white_tiles_small", ModBlocks.BLACK_WHITE_TILES_SMALL);
    public static final DeferredItem<? extends Item> BLACK_FRAMED_WALL      = REGISTER.registerSimpleBlockItem("black_framed_wall", ModBlocks.BLACK_FRAMED_WALL);

    public static final DeferredItem<? extends Item> RETRO_BLACK_CHECKERED_WALL = REGISTER.registerSimpleBlockItem("retro_black_checkered_wall", ModBlocks.RETRO_BLACK_CHECKERED_WALL);
    public static final DeferredItem<? extends Item> RETRO_RED_CHECKERED_WALL   = REGISTER.registerSimpleBlockItem("retro_red_checkered_wall", ModBlocks.RETRO_RED_CHECKERED_WALL);

    public static final DeferredItem<? extends Item> BLACK_CHECKERED_WALL = REGISTER.registerSimpleBlockItem("black_checkered_wall", ModBlocks.BLACK_CHECKERED_WALL);
    public static final DeferredItem<? extends Item> RED_CHECKERED_WALL   = REGISTER.registerSimpleBlockItem("red_checkered_wall", ModBlocks.RED_CHECKERED_WALL);

    public static final DeferredItem<? extends Item> CAMERA = REGISTER.registerSimpleBlockItem("camera", ModBlocks.CAMERA);

    /**
     * One block item per tile color, each wrapping its own ModBlocks holder. Adding a color needs
     * both a block entry in ModBlocks and a line here, or this class gives the block no item form.
     */
    public static final DeferredItem<? extends Item> WHITE_TILE      = REGISTER.registerSimpleBlockItem("white_tile", ModBlocks.WHITE_TILE);
    public static final DeferredItem<? extends Item> LIGHT_GRAY_TILE = REGISTER.registerSimpleBlockItem("light_gray_tile", ModBlocks.LIGHT_GRAY_TILE);
    public static final DeferredItem<? extends Item> GRAY_TILE       = REGISTER.registerSimpleBlockItem("gray_tile", ModBlocks.GRAY_TILE);
    public static final DeferredItem<? extends Item> BLACK_TILE      = REGISTER.registerSimpleBlockItem("black_tile", ModBlocks.BLACK_TILE);
    public static final DeferredItem<? extends Item> BROWN_TILE      = REGISTER.registerSimpleBlockItem("brown_tile", ModBlocks.BROWN_TILE);
    public static final DeferredItem<? extends Item> RED_TILE        = REGISTER.registerSimpleBlockItem("red_tile", ModBlocks.RED_TILE);
    public static final DeferredItem<? extends Item> ORANGE_TILE     = REGISTER.registerSimpleBlockItem("orange_tile", ModBlocks.ORANGE_TILE);
    public static final DeferredItem<? extends Item> YELLOW_TILE     = REGISTER.registerSimpleBlockItem("yellow_tile", ModBlocks.YELLOW_TILE);
    public static final DeferredItem<? extends Item> LIME_TILE       = REGISTER.registerSimpleBlockItem("lime_tile", ModBlocks.LIME_TILE);
    public static final DeferredItem<? extends Item> GREEN_TILE      = REGISTER.registerSimpleBlockItem("green_tile", ModBlocks.GREEN_TILE);
    public static final DeferredItem<? extends Item> CYAN_TILE       = REGISTER.registerSimpleBlockItem("cyan_tile", ModBlocks.CYAN_TILE);
    public static final DeferredItem<? extends Item> LIGHT_BLUE_TILE = REGISTER.registerSimpleBlockItem("light_blue_tile", ModBlocks.LIGHT_BLUE_TILE);
    public static final DeferredItem<? extends Item> BLUE_TILE       = REGISTER.registerSimpleBlockItem("blue_tile", ModBlocks.BLUE_TILE);
    public static final DeferredItem<? extends Item> PURPLE_TILE     = REGISTER.registerSimpleBlockItem("purple_tile", ModBlocks.PURPLE_TILE);
    public static final DeferredItem<? extends Item> MAGENTA_TILE    = REGISTER.registerSimpleBlockItem("magenta_tile", ModBlocks.MAGENTA_TILE);
    public static final DeferredItem<? extends Item> PINK_TILE       = REGISTER.registerSimpleBlockItem("pink_tile", ModBlocks.PINK_TILE);

    /**
     * Six drywall items: two base colors, each with stared and colored stared variants, and each
     * backed by its own block.
     */
    public static final DeferredItem<? extends Item> LIGHT_GRAY_DRYWALL                 = REGISTER.registerSimpleBlockItem("light_gray_drywall", ModBlocks.LIGHT_GRAY_DRYWALL);
    public static final DeferredItem<? extends Item> GRAY_DRYWALL                       = REGISTER.registerSimpleBlockItem("gray_drywall", ModBlocks.GRAY_DRYWALL);
    public static final DeferredItem<? extends Item> STARED_LIGHT_GRAY_DRYWALL          = REGISTER.registerSimpleBlockItem("stared_light_gray_drywall", ModBlocks.STARED_LIGHT_GRAY_DRYWALL);
    public static final DeferredItem<? extends Item> STARED_GRAY_DRYWALL                = REGISTER.registerSimpleBlockItem("stared_gray_drywall", ModBlocks.STARED_GRAY_DRYWALL);
    public static final DeferredItem<? extends Item> COLORED_STARED_LIGHT_GRAY_DRYWALL = REGISTER.registerSimpleBlockItem("colored_stared_light_gray_drywall", ModBlocks.COLORED_STARED_LIGHT_GRAY_DRYWALL);
    public static final DeferredItem<? extends Item> COLORED_STARED_GRAY_DRYWALL       = REGISTER.registerSimpleBlockItem("colored_stared_gray_drywall", ModBlocks.COLORED_STARED_GRAY_DRYWALL);

    //DOORS

    public static final DeferredItem<? extends Item> BEDROOM_DOOR       = REGISTER.registerSimpleBlockItem("bedroom_door", ModBlocks.BEDROOM_DOOR);
    /**
     * The bedroom doors and LARGE_BLASTDOOR are the only door items here that wrap blocks.
     */
    public static final DeferredItem<? extends Item> LARGE_BEDROOM_DOOR = REGISTER.registerSimpleBlockItem("large_bedroom_door", ModBlocks.LARGE_BEDROOM_DOOR);

    /**
     * Registered as a plain Item with default properties and no block behind it, so using it on a
     * block places nothing. The same holds for every small and large door item below except
     * LARGE_BLASTDOOR.
     */
    public static final DeferredItem<? extends Item> SMALL_BLASTDOOR = REGISTER.registerSimpleItem("small_blastdoor");
    /**
     * Wraps ModBlocks.BLASTDOOR, so placing this item puts down that block; the small variant
     * shares no block with it.
     */
    public static final DeferredItem<? extends Item> LARGE_BLASTDOOR = REGISTER.registerSimpleBlockItem("large_blastdoor", ModBlocks.BLASTDOOR);

    public static final DeferredItem<? extends Item> SMALL_CODEDOOR = REGISTER.registerSimpleItem("small_codedoor");
    public static final DeferredItem<? extends Item> LARGE_CODEDOOR = REGISTER.registerSimpleItem("large_codedoor");

    public static final DeferredItem<? extends Item> SMALL_HEAVY_BLASTDOOR = REGISTER.registerSimpleItem("small_heavy_blastdoor");
    public static final DeferredItem<? extends Item> LARGE_HEAVY_BLASTDOOR = REGISTER.registerSimpleItem("large_heavy_blastdoor");

    public static final DeferredItem<? extends Item> SMALL_SLIDE_BLASTDOOR = REGISTER.registerSimpleItem("small_slide_blastdoor");
    public static final DeferredItem<? extends Item> LARGE_SLIDE_BLASTDOOR = REGISTER.registerSimpleItem("large_slide_blastdoor");

    public static final DeferredItem<? extends Item> SMALL_DROP_BLASTDOOR = REGISTER.registerSimpleItem("small_drop_blastdoor");
    public static final DeferredItem<? extends Item> LARGE_DROP_BLASTDOOR = REGISTER.registerSimpleItem("large_drop_blastdoor");

    //ITEMS

    public static final DeferredItem<? extends Item> EXAMPLE_ITEM = REGISTER.registerSimpleItem("example_item", new Item.Properties().food(new FoodProperties.Builder()
            .alwaysEdible()
            .nutrition(3)
            .saturationModifier(2f)
            .build()));

    /**
     * Gets default properties here, so any stack limit, rarity or use behavior has to come from
     * CameraTabletItem itself.
     */
    public static final DeferredItem<? extends Item> CAMERA_TABLET = REGISTER.register("camera_tablet", () -> new CameraTabletItem(new Item.Properties()));

    /**
     * These food values are shared by every food item below. Nutrition 3 restores three hunger
     * points, and saturationModifier 2f yields 3 × 2 × 2 = 12 saturation, which the game then
     * clamps to the player's food level. So eating at 5 hunger gives 8 hunger and at most 8
     * saturation. alwaysEdible lets the item be eaten even when the hunger bar is full.
     */
    public static final DeferredItem<? extends Item> VANILLA_ICE_CREAM = REGISTER.registerSimpleItem("vanilla_ice_cream", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));
    public static final DeferredItem<? extends Item> CHOCOLATE_ICE_CREAM = REGISTER.registerSimpleItem("chocolate_ice_cream", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));
    public static final DeferredItem<? extends Item> CHERRY_ICE_CREAM = REGISTER.registerSimpleItem("cherry_ice_cream", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));
    public static final DeferredItem<? extends Item> STRAWBERRY_ICE_CREAM = REGISTER.registerSimpleItem("strawberry_ice_cream", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));
    public static final DeferredItem<? extends Item> MINT_ICE_CREAM = REGISTER.registerSimpleItem("mint_ice_cream", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));
    /**
     * usingConvertsTo leaves an empty bowl after eating. With stacksTo(1), eating empties the
     * slot, so the bowl takes the place of the eaten item instead of needing a free inventory
     * slot.
     */
    public static final DeferredItem<? extends Item> CHOCOLATE_VANILLA_ICE_CREAM_BOWL = REGISTER.registerSimpleItem("chocolate_vanilla_ice_cream_bowl", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .usingConvertsTo(Items.BOWL)
                    .build())
            .stacksTo(1));
    /**
     * Same bowl rule as above: one per stack, with a bowl returned on eating.
     */
    public static final DeferredItem<? extends Item> CHERRY_MINT_ICE_CREAM_BOWL = REGISTER.registerSimpleItem("cherry_mint_ice_cream_bowl", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .usingConvertsTo(Items.BOWL)
                    .build())
            .stacksTo(1));

    /**
     * Every pizza form below (plain, full, raw, raw full) is a plain Item with identical food
     * values, so nothing in these registrations makes the forms differ beyond their ids.
     */
    public static final DeferredItem<? extends Item> PEPERONI_PIZZA = REGISTER.registerSimpleItem("pepperoni_pizza", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));
    public static final DeferredItem<? extends Item> CHEESE_PIZZA = REGISTER.registerSimpleItem("cheese_pizza", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));
    public static final DeferredItem<? extends Item> BALLPIT_PIZZA = REGISTER.registerSimpleItem("ballpit_pizza", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));

    public static final DeferredItem<? extends Item> FULL_PEPERONI_PIZZA = REGISTER.registerSimpleItem("full_pepperoni_pizza", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));
    public static final DeferredItem<? extends Item> FULL_CHEESE_PIZZA = REGISTER.registerSimpleItem("full_cheese_pizza", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));
    public static final DeferredItem<? extends Item> FULL_BALLPIT_PIZZA = REGISTER.registerSimpleItem("full_ballpit_pizza", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));

    public static final DeferredItem<? extends Item> RAW_PEPERONI_PIZZA = REGISTER.registerSimpleItem("raw_pepperoni_pizza", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));
    public static final DeferredItem<? extends Item> RAW_CHEESE_PIZZA = REGISTER.registerSimpleItem("raw_cheese_pizza", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));
    public static final DeferredItem<? extends Item> RAW_BALLPIT_PIZZA = REGISTER.registerSimpleItem("raw_ballpit_pizza", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));

    public static final DeferredItem<? extends Item> RAW_FULL_PEPERONI_PIZZA = REGISTER.registerSimpleItem("raw_full_pepperoni_pizza", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));
    public static final DeferredItem<? extends Item> RAW_FULL_CHEESE_PIZZA = REGISTER.registerSimpleItem("raw_full_cheese_pizza", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));
    public static final DeferredItem<? extends Item> RAW_FULL_BALLPIT_PIZZA = REGISTER.registerSimpleItem("raw_full_ballpit_pizza", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));

    /**
     * Edible on the same terms as the other pizzas; no status effect is attached to these food
     * properties.
     */
    public static final DeferredItem<? extends Item> MOLD_PIZZA = REGISTER.registerSimpleItem("mold_pizza", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));
    public static final DeferredItem<? extends Item> FULL_MOLD_PIZZA = REGISTER.registerSimpleItem("full_mold_pizza", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));

    public static final DeferredItem<? extends Item> PINEAPPLE_PIZZA = REGISTER.registerSimpleItem("pineapple_pizza", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));
    public static final DeferredItem<? extends Item> FULL_PINEAPPLE_PIZZA = REGISTER.registerSimpleItem("full_pineapple_pizza", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));

    public static final DeferredItem<? extends Item> TOY_CUPCAKE = REGISTER.registerSimpleItem("toy_cupcake", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));

    /**
     * Unlike the other cupcakes, this one is a FoodBlockItem built around
     * ModBlocks.MODERN_CUPCAKE, read inside the supplier. It gets the same food values, and how
     * eating and placing interact is decided by FoodBlockItem.
     */
    public static final DeferredItem<? extends Item> MODERN_CUPCAKE = REGISTER.register("modern_cupcake", () -> new FoodBlockItem(ModBlocks.MODERN_CUPCAKE.get(), new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build())));
    /**
     * The golden variant is a plain food Item with no block tied to it here.
     */
    public static final DeferredItem<? extends Item> MODERN_GOLDEN_CUPCAKE = REGISTER.registerSimpleItem("modern_golden_cupcake", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));

    public static final DeferredItem<? extends Item> SHADOW_CUPCAKE = REGISTER.registerSimpleItem("shadow_cupcake", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));

    public static final DeferredItem<? extends Item> NIGHTMARE_CUPCAKE = REGISTER.registerSimpleItem("nightmare_cupcake", new Item.Properties()
            .food(new FoodProperties.Builder()
                    .alwaysEdible()
                    .nutrition(3)
                    .saturationModifier(2f)
                    .build()));

    /**
     * Ids are built by appending _microphone to the AnimatronicGroups constants. Changing one of
     * those constants therefore renames the item, and stacks saved under the old id no longer
     * resolve.
     */
    public static final DeferredItem<? extends Item> MODERN_MICROPHONE = REGISTER.registerSimpleItem(AnimatronicGroups.MODERN + "_microphone");
    public static final DeferredItem<? extends Item> RETRO_MICROPHONE = REGISTER.registerSimpleItem(AnimatronicGroups.RETRO + "_microphone");
    public static final DeferredItem<? extends Item> TOY_MICROPHONE = REGISTER.registerSimpleItem(AnimatronicGroups.TOY + "_microphone");

    /**
     * Plain items with default properties; no tool, damage or durability settings are given here.
     */
    public static final DeferredItem<? extends Item> KNIFE = REGISTER.registerSimpleItem("knife");
    public static final DeferredItem<? extends Item> BLOODY_KNIFE = REGISTER.registerSimpleItem("bloody_knife");

    /**
     * Limited to one per stack, so each chip takes its own slot; UNCOMMON rarity colors its name
     * yellow.
     */
    public static final DeferredItem<Item> CPU_CHIP = REGISTER.register("cpu_chip",
            () -> new CPUChipItem(new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON)));

    /**
     * Plain items; this class defines no conversion between ingot and nugget.
     */
    public static final DeferredItem<? extends Item> LEAD_INGOT = REGISTER.registerSimpleItem("lead_ingot");
    public static final DeferredItem<? extends Item> LEAD_NUGGET = REGISTER.registerSimpleItem("lead_nugget");

    /**
     * GasItem stacks to at most 16 per slot instead of the default 64.
     */
    public static final DeferredItem<? extends Item> GAS = REGISTER.register("gas",
            () -> new GasItem(new Item.Properties().stacksTo(16)));
}

/*
 * Builds the en_us language file for the mod's items, blocks, entity and creative tabs during data
 * generation. The constructor copies the casing entries into a shared static list and fills two
 * maps: group to display word, and animatronic id to display name. addTranslations joins these to
 * name each casing and reuses the group words for microphones and cupcakes, so the maps must be
 * filled before translations are added.
 */
package com.ixletro.rasterpiece_theater.datagen;

import com.ixletro.rasterpiece_theater.animatronic.AnimatronicDGCreator;
import com.ixletro.rasterpiece_theater.animatronic.AnimatronicGroup;
import com.ixletro.rasterpiece_theater.animatronic.AnimatronicGroups;
import com.ixletro.rasterpiece_theater.blocks.ModBlocks;
import com.ixletro.rasterpiece_theater.entity.ModEntities;
import com.ixletro.rasterpiece_theater.items.ModCreativeModeTabs;
import com.ixletro.rasterpiece_theater.items.ModItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class ModLanguageProvider extends LanguageProvider {
    /**
     * Shared by all instances and only ever appended to.
     */
    public static final List<AnimatronicDGCreator> ITEMS = new ArrayList<>();
    /**
     * Keyed by group object. These words start the casing, microphone and cupcake names, so those
     * names read alike.
     */
    private static final Map<AnimatronicGroup, String> ANIMATRONIC_GROUPS = new HashMap<>();
    /**
     * Keyed by the same id string that ends each casing texture path.
     */
    private static final Map<String, String> ANIMATRONICS = new HashMap<>();


    public ModLanguageProvider(PackOutput output, List<AnimatronicDGCreator> items) {
        super(output, "rasterpiece_theater", "en_us");

        for (int i = 0; i < items.size(); i++) ITEMS.add(items.get(i));

        // The maps are static, so a later construction puts the same pairs again and leaves the
        // values unchanged.
        ANIMATRONIC_GROUPS.put(AnimatronicGroups.SPRINGLOCK, "Springlock");
        ANIMATRONIC_GROUPS.put(AnimatronicGroups.RETRO, "Retro");
        ANIMATRONIC_GROUPS.put(AnimatronicGroups.TOY, "Toy");
        ANIMATRONIC_GROUPS.put(AnimatronicGroups.MODERN, "Modern");

        ANIMATRONICS.put("fredbear", "Fredbear");
        ANIMATRONICS.put("freddy", "Freddy");
        ANIMATRONICS.put("golden_freddy", "Golden Freddy");
        ANIMATRONICS.put("bonnie", "Bonnie");
        ANIMATRONICS.put("golden_bonnie", "Golden Bonnie");
        ANIMATRONICS.put("chica", "Chica");
        ANIMATRONICS.put("foxy", "Foxy");
        ANIMATRONICS.put("pirate_foxy", "Pirate Foxy");
    }

    @Override
    protected void addTranslations() {
        // Name is group word, a space, animatronic name, then " Casing". A RETRO entry with id
        // freddy becomes "Retro Freddy Casing". If a group or id is missing from the maps,
        // HashMap.get returns null and concatenation writes null into the text.
        for (int i = 0; i < ITEMS.size(); i++) add(ITEMS.get(i).item().toStack(), ANIMATRONIC_GROUPS.get(ITEMS.get(i).data().group) + " " + ANIMATRONICS.get(ITEMS.get(i).data().id) + " Casing");
        add(ModBlocks.CampaignBlocks.SPAWN_BLOCK.get(),"Spawn Block");
        add(ModBlocks.CampaignBlocks.TRIGGER_BLOCK.get(),"Trigger Block");
        add(ModBlocks.CampaignBlocks.CUTSCENE_BLOCK.get(),"Cutscene Block");
        add(ModBlocks.CampaignBlocks.PERCENT_BLOCK.get(),"Percent Block");

        // Tabs use the add(CreativeModeTab, String) overload below, which turns each tab into its
        // key.
        add(ModCreativeModeTabs.RP_ITEMS.get(), "R.P. Items");
        add(ModCreativeModeTabs.RT_DECOR.get(), "R.P. Decorations");
        add(ModCreativeModeTabs.RP_ANIMATRONICS.get(), "R.P. Animatronics");
        add(ModCreativeModeTabs.RP_CAMPAIGN_EDITOR.get(), "R.P. Campaign Editor");

        add(ModItems.CAMERA_TABLET.get(), "Camera Tablet");
        add(ModItems.MODERN_MICROPHONE.get(), ANIMATRONIC_GROUPS.get(AnimatronicGroups.MODERN) + " Microphone");

        add(ModItems.RETRO_MICROPHONE.get(), ANIMATRONIC_GROUPS.get(AnimatronicGroups.RETRO) + " Microphone");
        add(ModItems.TOY_MICROPHONE.get(), ANIMATRONIC_GROUPS.get(AnimatronicGroups.TOY) + " Microphone");

        add(ModItems.STRAWBERRY_ICE_CREAM.get(), "Strawberry Ice Cream");

        add(ModItems.MODERN_CUPCAKE.get(), ANIMATRONIC_GROUPS.get(AnimatronicGroups.MODERN) + " Cupcake");
        add(ModItems.MODERN_GOLDEN_CUPCAKE.get(), ANIMATRONIC_GROUPS.get(AnimatronicGroups.MODERN) + " Golden Cupcake");

        add(ModBlocks.OLD_MONITOR.get(), "Old Monitor");
        add(ModBlocks.OLD_MONITOR_HANGING.get(), "Hanging Old Monitor");
        add(ModBlocks.OLD_MONITOR_STACK.get(), "Stacked Old Monitor");
        add(ModBlocks.PURPLE_ARCADE.get(), "Purple Arcade");
        add(ModBlocks.BLUE_ARCADE.get(), "Blue Arcade");
        add(ModBlocks.WOODEN_SUN.get(), "Wooden Sun");
        add(ModBlocks.LIGHT_GRAY_DRYWALL.get(), "Light Gray Drywall");
        add(ModBlocks.GRAY_DRYWALL.get(), "Gray Drywall");
        add(ModBlocks.STARED_LIGHT_GRAY_DRYWALL.get(), "Stared Light Gray Drywall");
        add(ModBlocks.STARED_GRAY_DRYWALL.get(), "Stared Gray Drywall");
        add(ModBlocks.BLACK_WHITE_TILES.get(), "Black & White Tiles");
        add(ModBlocks.BLACK_WHITE_TILES_SMALL.get(), "Small Black & White Tiles");
        add(ModBlocks.RETRO_RED_CHECKERED_WALL.get(), "Retro Red Checkered Wall");
        add(ModBlocks.COLORED_STARED_LIGHT_GRAY_DRYWALL.get(), "Colored Stared Light Gray Drywall");
        add(ModBlocks.COLORED_STARED_GRAY_DRYWALL.get(), "Colored Stared Gray Drywall");
        // Keyed by the entity type's description id, so it names the entity itself.
        add(ModEntities.CLASSIC_ENDO.get(), "Classic Endo");




    }

    // The tab's display name resolves to its translation key while generating data
    public void add(CreativeModeTab key, String name) {
        // The key is whatever text the tab title yields. A tab with a literal title would register
        // that literal as the key.
        add(key.getDisplayName().getString(), name);
    }
}

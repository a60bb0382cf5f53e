/*
 * Builds one casing item per animatronic and per skin variant from a fixed table, registering each
 * on ModItems.REGISTER and recording a data-generation entry beside it. All the work runs in
 * static initialisation, which register() triggers simply by being called.
 */
package com.ixletro.rasterpiece_theater.animatronic;

import com.ixletro.rasterpiece_theater.datagen.DataGenerators;
import com.ixletro.rasterpiece_theater.items.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;

public class AnimatronicGenerator {
    /**
     * Names repeat across groups, but getId prefixes the group, so e.g. "freddy" yields four
     * distinct ids. Seventeen entries plus three skins give twenty items.
     */
    public static final AnimatronicData[] ANIMATRONICS = {
            new AnimatronicData("fredbear", AnimatronicGroups.SPRINGLOCK).hideAnimatronic(),
            new AnimatronicData("freddy", AnimatronicGroups.SPRINGLOCK).hideAnimatronic(),
            new AnimatronicData("bonnie", AnimatronicGroups.SPRINGLOCK, new String[]{"golden"}).hideAnimatronic(),
            new AnimatronicData("chica", AnimatronicGroups.SPRINGLOCK).hideAnimatronic(),
            new AnimatronicData("foxy", AnimatronicGroups.SPRINGLOCK).hideAnimatronic(),

            new AnimatronicData("freddy", AnimatronicGroups.RETRO).hideAnimatronic(),
            new AnimatronicData("bonnie", AnimatronicGroups.RETRO).hideAnimatronic(),
            new AnimatronicData("chica", AnimatronicGroups.RETRO).hideAnimatronic(),
            new AnimatronicData("foxy", AnimatronicGroups.RETRO).hideAnimatronic(),

            new AnimatronicData("freddy", AnimatronicGroups.TOY).hideAnimatronic(),
            new AnimatronicData("bonnie", AnimatronicGroups.TOY).hideAnimatronic(),
            new AnimatronicData("chica", AnimatronicGroups.TOY).hideAnimatronic(),
            new AnimatronicData("foxy", AnimatronicGroups.TOY).hideAnimatronic(),

            new AnimatronicData("freddy", AnimatronicGroups.MODERN, new String[]{"golden"}),
            new AnimatronicData("bonnie", AnimatronicGroups.MODERN),
            new AnimatronicData("chica", AnimatronicGroups.MODERN),
            new AnimatronicData("foxy", AnimatronicGroups.MODERN, new String[]{"pirate"})
    };

    /**
     * Must stay below ANIMATRONICS: static fields initialise in textual order, and
     * getAnimatronicItems reads that array.
     */
    public static final AnimatronicItem[] ANIMATRONIC_ITEMS = getAnimatronicItems();


    private static AnimatronicItem[] getAnimatronicItems() {
        List<AnimatronicItem> animatronic_items = new ArrayList<>();

        for(int i = 0; i < ANIMATRONICS.length; i++) {
            // The base casing is named group_id_casing, e.g. springlock_bonnie_casing, and holds a
            // single item per stack.
            animatronic_items.add(new AnimatronicItem(ModItems.REGISTER.register(ANIMATRONICS[i].getId() + "_casing", () -> new Item(new Item.Properties().stacksTo(1))), ANIMATRONICS[i].hide));
            // getLast is the item just added, so the data-generation entry and its item always
            // belong to the same animatronic.
            DataGenerators.ITEMS.add(new AnimatronicDGCreator(ANIMATRONICS[i], animatronic_items.getLast().item()));

            for(int s = 0; s < ANIMATRONICS[i].getSkinCount(); s++) {
                // Skin items take the base entry's hide flag, e.g. springlock_golden_bonnie_casing
                // is hidden like springlock_bonnie_casing.
                animatronic_items.add(new  AnimatronicItem(ModItems.REGISTER.register(ANIMATRONICS[i].getID(s) + "_casing", () -> new Item(new Item.Properties().stacksTo(1))), ANIMATRONICS[i].hide));
                // getSkinData returns data with id golden_bonnie in the same group, so its getId
                // gives springlock_golden_bonnie, which matches this item's name.
                DataGenerators.ITEMS.add(new AnimatronicDGCreator(ANIMATRONICS[i].getSkinData(s), animatronic_items.getLast().item()));
            }
        }

        return animatronic_items.toArray(new AnimatronicItem[0]);
    }

    public static void register() {}
}

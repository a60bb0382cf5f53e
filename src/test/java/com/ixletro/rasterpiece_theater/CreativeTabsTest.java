/*
 * Checks the creative tabs as the game builds them: which tabs are listed and in what order, how
 * many items the decor tab has and how it starts, where CPU chips sit in the items tab, and the
 * animatronics tab's contents and icon. The campaign editor tab is left out of the list and shows
 * no items.
 */
package com.ixletro.rasterpiece_theater;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixletro.rasterpiece_theater.items.ModCreativeModeTabs;
import com.ixletro.rasterpiece_theater.items.ModItems;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;

/** The creative tabs as the game builds them, with the campaign editor tab hidden by the mixin. */
class CreativeTabsTest {
    static {
        // Built once as the class loads so tabs are filled before tests read them.
        new TestGame();
    }

    private static List<String> ids(CreativeModeTab tab) {
        // Drops the mod's prefix, e.g. rasterpiece_theater:wooden_sun becomes wooden_sun.
        return tab.getDisplayItems().stream().map(s -> s.getItem().toString().replace("rasterpiece_theater:", "")).toList();
    }

    @Test
    void tabsListTheirItemsAndTheCampaignEditorIsHidden() {
        assertEquals(List.of(ModCreativeModeTabs.RT_DECOR.get(), ModCreativeModeTabs.RP_ITEMS.get(), ModCreativeModeTabs.RP_ANIMATRONICS.get()),
                CreativeModeTabs.tabs());
        assertTrue(ModCreativeModeTabs.RP_CAMPAIGN_EDITOR.get().getDisplayItems().isEmpty());

        List<String> decor = ids(ModCreativeModeTabs.RT_DECOR.get());
        assertEquals(List.of("old_monitor", "old_monitor_stack", "old_monitor_hanging", "wooden_sun"), decor.subList(0, 4));
        // Only the first four decor entries are pinned in order; the rest are checked by count.
        assertEquals(44, decor.size());

        // The blank chip, then one chip per loaded non-blank CPU, then the rest.
        List<ItemStack> items = ModCreativeModeTabs.RP_ITEMS.get().getDisplayItems();
        List<ItemStack> chips = items.stream().filter(s -> s.is(ModItems.CPU_CHIP.get())).toList();
        assertEquals("rasterpiece_theater:blank", chips.getFirst().get(ModDataComponents.CPU.get()).toString());
        // Compared as a set since the order of the loaded CPU chips is not checked.
        assertEquals(Set.of("test:fast", "test:slow"), chips.subList(1, chips.size()).stream()
                .map(s -> s.get(ModDataComponents.CPU.get()).toString()).collect(Collectors.toSet()));
        // The lead ingot must come right after the last chip.
        assertEquals(items.indexOf(chips.getLast()) + 1, items.indexOf(items.stream().filter(s -> s.is(ModItems.LEAD_INGOT.get())).findFirst().orElseThrow()));

        CreativeModeTab animatronics = ModCreativeModeTabs.RP_ANIMATRONICS.get();
        assertEquals(List.of("modern_freddy_casing", "modern_golden_freddy_casing", "modern_bonnie_casing", "modern_chica_casing",
                "modern_foxy_casing", "modern_pirate_foxy_casing"), ids(animatronics));
        // The icon is the first casing in the tab.
        assertEquals(ResourceLocation.parse("rasterpiece_theater:modern_freddy_casing").toString(), animatronics.getIconItem().getItem().toString());
        assertFalse(CreativeModeTabs.tabs().contains(ModCreativeModeTabs.RP_CAMPAIGN_EDITOR.get()));
    }
}

/*
 * Hides the campaign editor tab from every list that the vanilla tabs() method returns. The hook
 * runs on return, copies each other tab into a new list and installs that list as the result, so
 * callers never receive the editor tab.
 */
package com.ixletro.rasterpiece_theater.mixins;

import com.ixletro.rasterpiece_theater.items.ModCreativeModeTabs;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CreativeModeTabs.class)
public class CreativeModeTabsMixin {

    @Inject(method = "tabs", at = @At("RETURN"), cancellable = true)
    private static void hideCampaignTab(CallbackInfoReturnable<List<CreativeModeTab>> cir) {
        // The other tabs keep their order.
        List<CreativeModeTab> tabs = new ArrayList<>();
        for (CreativeModeTab tab : cir.getReturnValue()) {
            if (!isCampaignTab(tab)) {
                tabs.add(tab);
            }
        }
        cir.setReturnValue(tabs);
    }

    private static boolean isCampaignTab(CreativeModeTab tab) {
        // This is a reference comparison, so only the exact instance that the holder yields is
        // dropped.
        return tab == ModCreativeModeTabs.RP_CAMPAIGN_EDITOR.get();
    }
}

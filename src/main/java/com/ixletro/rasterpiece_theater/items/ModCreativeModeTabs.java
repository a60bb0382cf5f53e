/*
 * Registers four creative mode tabs under the rasterpiece_theater namespace through one
 * DeferredRegister. Each tab is built lazily by its supplier, with a translated title, an icon and
 * a display list. Decor blocks and tiles fill one tab, tools, CPU chips and food fill another,
 * animatronic items fill a third, and the campaign editor tab has no entries. CPU chip stacks in
 * the items tab come from makeCPU, which overwrites the CPU component of a default stack, and the
 * tab lists one chip for each non-blank CPU found in CPURegistry when its contents are built.
 */
package com.ixletro.rasterpiece_theater.items;

import com.ixletro.rasterpiece_theater.ModDataComponents;
import com.ixletro.rasterpiece_theater.animatronic.AnimatronicGenerator;
import com.ixletro.rasterpiece_theater.animatronic.AnimatronicItem;
import com.ixletro.rasterpiece_theater.reload_listener.cpu.CPURegistry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {

    /**
     * The tab suppliers give nothing usable until this register has been attached to the mod event
     * bus and registration has run.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTER = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "rasterpiece_theater");

    /**
     * Icon and contents are passed as lambdas, so the items are looked up only when the tab is
     * shown or refreshed, which is after item registration. The order of the accept calls is the
     * order of the items in the tab.
     */
    public static final Supplier<CreativeModeTab> RT_DECOR = REGISTER.register(
            "rt_decor", () -> CreativeModeTab.builder().title(Component.translatable("itemGroup.rt_decor"))
                    .icon(() -> ModItems.RED_CHECKERED_WALL.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        output.accept(ModItems.OLD_MONITOR.get());
                        output.accept(ModItems.OLD_MONITOR_STACK.get());
                        output.accept(ModItems.OLD_MONITOR_HANGING.get());
                        output.accept(ModItems.WOODEN_SUN.get());
                        output.accept(ModItems.BLUE_ARCADE.get());
                        output.accept(ModItems.PURPLE_ARCADE.get());
                        output.accept(ModItems.CAMERA);
                        output.accept(ModItems.BEDROOM_DOOR);
                        output.accept(ModItems.LARGE_BEDROOM_DOOR);
                        output.accept(ModItems.SMALL_CODEDOOR);
                        output.accept(ModItems.LARGE_CODEDOOR);
                        output.accept(ModItems.LARGE_BLASTDOOR);
                        output.accept(ModItems.LARGE_HEAVY_BLASTDOOR);
                        output.accept(ModItems.LARGE_SLIDE_BLASTDOOR);
                        output.accept(ModItems.LARGE_DROP_BLASTDOOR);
                        // The wall, tile and drywall blocks close the decor tab, in the order
                        // listed.
                        output.accept(ModItems.RETRO_BLACK_CHECKERED_WALL.get());
                        output.accept(ModItems.RETRO_RED_CHECKERED_WALL.get());
                        output.accept(ModItems.BLACK_CHECKERED_WALL.get());
                        output.accept(ModItems.RED_CHECKERED_WALL.get());
                        output.accept(ModItems.BLACK_FRAMED_WALL.get());
                        output.accept(ModItems.BLACK_WHITE_TILES.get());
                        output.accept(ModItems.BLACK_WHITE_TILES_SMALL.get());
                        output.accept(ModItems.WHITE_TILE.get());
                        output.accept(ModItems.LIGHT_GRAY_TILE.get());
                        output.accept(ModItems.GRAY_TILE.get());
                        output.accept(ModItems.BLACK_TILE.get());
                        output.accept(ModItems.BROWN_TILE.get());
                        output.accept(ModItems.RED_TILE.get());
                        output.accept(ModItems.ORANGE_TILE.get());
                        output.accept(ModItems.YELLOW_TILE.get());
                        output.accept(ModItems.LIME_TILE.get());
                        output.accept(ModItems.GREEN_TILE.get());
                        output.accept(ModItems.CYAN_TILE.get());
                        output.accept(ModItems.LIGHT_BLUE_TILE.get());
                        output.accept(ModItems.BLUE_TILE.get());
                        output.accept(ModItems.PURPLE_TILE.get());
                        output.accept(ModItems.MAGENTA_TILE.get());
                        output.accept(ModItems.PINK_TILE.get());
                        output.accept(ModItems.LIGHT_GRAY_DRYWALL.get());
                        output.accept(ModItems.GRAY_DRYWALL.get());
                        output.accept(ModItems.STARED_LIGHT_GRAY_DRYWALL.get());
                        output.accept(ModItems.STARED_GRAY_DRYWALL.get());
                        output.accept(ModItems.COLORED_STARED_LIGHT_GRAY_DRYWALL.get());
                        output.accept(ModItems.COLORED_STARED_GRAY_DRYWALL.get());
                    })
                    .build()
            );

    /**
     * Items tab, with the knife's default stack as its icon; CPU chips and foods come after the
     * tools.
     */
    public static final Supplier<CreativeModeTab> RP_ITEMS = REGISTER.register(
            "rp_items", () -> CreativeModeTab.builder().title(Component.translatable("itemGroup.rp_items"))
                    .icon(() -> ModItems.KNIFE.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        output.accept(ModItems.KNIFE.get());
                        output.accept(ModItems.BLOODY_KNIFE.get());
                        output.accept(ModItems.RETRO_MICROPHONE.get());
                        output.accept(ModItems.TOY_MICROPHONE.get());
                        output.accept(ModItems.MODERN_MICROPHONE.get());
                        output.accept(ModItems.CAMERA_TABLET.get());
                        output.accept(ModItems.GAS.get());
                        // The blank chip is always listed first. makeCPU sets the same id that
                        // CPUChipItem.getDefaultInstance already gives, built from the same
                        // namespace and path as CPUChipItem.BLANK.
                        output.accept(makeCPU(ModItems.CPU_CHIP.get(), ResourceLocation.fromNamespaceAndPath("rasterpiece_theater", "blank")));
                        // The guard skips the loop when getAll() returns null. Otherwise the chips
                        // listed are the CPUs loaded at the moment the tab contents are built, in
                        // the map's iteration order.
                        if (CPURegistry.getAll() != null) {
                            CPURegistry.getAll().forEach((id, cpu) -> {
                                // Entries that report isBlank are skipped because the blank chip
                                // was already added above, so it does not appear twice.
                                if (!cpu.isBlank()) {
                                    output.accept(makeCPU(ModItems.CPU_CHIP.get(), id));
                                }
                            });
                        }

                        // Lead items, and then the foods, follow the chips.
                        output.accept(ModItems.LEAD_INGOT.get());
                        output.accept(ModItems.LEAD_NUGGET.get());

                        // Foods run from cupcakes through ice creams to the raw and baked pizza
                        // variants, in the order they appear in the tab.
                        output.accept(ModItems.TOY_CUPCAKE.get());
                        output.accept(ModItems.MODERN_CUPCAKE.get());
                        output.accept(ModItems.MODERN_GOLDEN_CUPCAKE.get());
                        output.accept(ModItems.SHADOW_CUPCAKE.get());
                        output.accept(ModItems.NIGHTMARE_CUPCAKE.get());
                        output.accept(ModItems.VANILLA_ICE_CREAM.get());
                        output.accept(ModItems.CHOCOLATE_ICE_CREAM.get());
                        output.accept(ModItems.CHERRY_ICE_CREAM.get());
                        output.accept(ModItems.MINT_ICE_CREAM.get());
                        output.accept(ModItems.STRAWBERRY_ICE_CREAM.get());
                        output.accept(ModItems.CHOCOLATE_VANILLA_ICE_CREAM_BOWL.get());
                        output.accept(ModItems.CHERRY_MINT_ICE_CREAM_BOWL.get());
                        output.accept(ModItems.RAW_FULL_CHEESE_PIZZA.get());
                        output.accept(ModItems.FULL_CHEESE_PIZZA.get());
                        output.accept(ModItems.RAW_CHEESE_PIZZA.get());
                        output.accept(ModItems.CHEESE_PIZZA.get());
                        output.accept(ModItems.RAW_FULL_PEPERONI_PIZZA.get());
                        output.accept(ModItems.FULL_PEPERONI_PIZZA.get());
                        output.accept(ModItems.RAW_PEPERONI_PIZZA.get());
                        output.accept(ModItems.PEPERONI_PIZZA.get());
                        output.accept(ModItems.RAW_FULL_BALLPIT_PIZZA.get());
                        output.accept(ModItems.FULL_BALLPIT_PIZZA.get());
                        output.accept(ModItems.RAW_BALLPIT_PIZZA.get());
                        output.accept(ModItems.BALLPIT_PIZZA.get());
                        output.accept(ModItems.FULL_PINEAPPLE_PIZZA.get());
                        output.accept(ModItems.PINEAPPLE_PIZZA.get());
                        output.accept(ModItems.FULL_MOLD_PIZZA.get());
                        output.accept(ModItems.MOLD_PIZZA.get());
                    })
                    .build()
    );

    /**
     * The icon reads index 14 of ANIMATRONIC_ITEMS, so that array must hold at least 15 entries or
     * building the icon throws.
     */
    public static final Supplier<CreativeModeTab> RP_ANIMATRONICS = REGISTER.register(
            "rp_animatronics", () -> CreativeModeTab.builder().title(Component.translatable("itemGroup.rp_animatronics"))
                    .icon(() -> AnimatronicGenerator.ANIMATRONIC_ITEMS[14].item().get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        // Every generated animatronic is listed in array order, except those whose
                        // hide() is true.
                        for (AnimatronicItem animatronicItem : AnimatronicGenerator.ANIMATRONIC_ITEMS) {
                            if (!animatronicItem.hide()){
                                output.accept(animatronicItem.item());
                            }
                        }
                    })
                    .build()
    );

    /**
     * Campaign editor tab with a bedrock icon and an empty display list, so it shows no items.
     */
    public static final Supplier<CreativeModeTab> RP_CAMPAIGN_EDITOR = REGISTER.register(
            "rp_campaign_editor", () -> CreativeModeTab.builder().title(Component.translatable("itemGroup.rp_campaign_editor"))
                    .icon(Items.BEDROCK::getDefaultInstance)
                    .displayItems((parameters, output) -> {
                    })
                    .build()
    );

    /**
     * Takes the item's default stack and overwrites its CPU component with id. For the CPU chip
     * the default already holds BLANK, so makeCPU(CPU_CHIP, id) replaces blank with id, and the
     * tooltip then uses the key cpu.<namespace>.<path> of that id. For any other item the
     * component is simply added.
     */
    public static ItemStack makeCPU(Item item, ResourceLocation id){
        var stack = item.getDefaultInstance();
        stack.set(ModDataComponents.CPU.get(), id);
        return stack;
    }


}

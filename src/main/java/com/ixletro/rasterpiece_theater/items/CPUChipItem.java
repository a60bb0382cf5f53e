/*
 * Item whose stacks carry a CPU id in a data component. Fresh stacks start with the blank id, and
 * the tooltip shows a translated name for whichever id is stored.
 */
package com.ixletro.rasterpiece_theater.items;

import com.ixletro.rasterpiece_theater.ModDataComponents;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.jetbrains.annotations.NotNull;

public class CPUChipItem extends Item {

    public static final ResourceLocation BLANK = ResourceLocation.fromNamespaceAndPath("rasterpiece_theater", "blank");

    public CPUChipItem(Properties properties) {
        super(properties);
    }

    @NotNull
    @Override
    public ItemStack getDefaultInstance() {
        ItemStack stack = super.getDefaultInstance();
        stack.set(ModDataComponents.CPU.get(), BLANK);
        return stack;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        // toLanguageKey("cpu") joins the prefix, namespace and path with dots, so the blank chip
        // looks up cpu.rasterpiece_theater.blank.
        tooltipComponents.add(Component.translatable(stack.get(ModDataComponents.CPU.get()).toLanguageKey("cpu")));
    }
}

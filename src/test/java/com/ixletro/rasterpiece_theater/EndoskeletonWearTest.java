/*
 * Checks costume wear on classic cupcake endoskeletons loaded from an Inventory tag in the way
 * /summon passes one. Every fifth level tick the head costume takes damage scaled by the CPU in
 * the first chip slot, and a chip in the second slot is not counted. Four endoskeletons are ticked
 * side by side, so each assertion compares them as one list.
 */
package com.ixletro.rasterpiece_theater;

import static com.ixletro.rasterpiece_theater.entity.custom.endoskeleton.EndoskeletonEntity.BODY_COSTUME_SLOT;
import static com.ixletro.rasterpiece_theater.entity.custom.endoskeleton.EndoskeletonEntity.CPU_1_SLOT;
import static com.ixletro.rasterpiece_theater.entity.custom.endoskeleton.EndoskeletonEntity.CPU_2_SLOT;
import static com.ixletro.rasterpiece_theater.entity.custom.endoskeleton.EndoskeletonEntity.HEAD_COSTUME_SLOT;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ixletro.rasterpiece_theater.entity.ModEntities;
import com.ixletro.rasterpiece_theater.entity.custom.endoskeleton.ClassicCupcakeEndoskeleton;
import com.ixletro.rasterpiece_theater.items.ModCreativeModeTabs;
import com.ixletro.rasterpiece_theater.items.ModItems;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** A classic cupcake endoskeleton summoned with an Inventory tag wears its costume by its first CPU chip. */
class EndoskeletonWearTest {
    private final TestGame game = new TestGame();

    /**
     * Makes a CPU chip stack for an id in the test namespace; test:fast and test:slow come from
     * the test data pack that TestGame boots with.
     */
    private static ItemStack chip(String path) {
        return ModCreativeModeTabs.makeCPU(ModItems.CPU_CHIP.get(), ResourceLocation.fromNamespaceAndPath("test", path));
    }

    /** As /summon with NBT: a helmet on the head, a nearly worn one on the body, and the chips given. */
    private ClassicCupcakeEndoskeleton summon(ItemStack cpu1, ItemStack cpu2) {
        ItemStack worn = new ItemStack(Items.LEATHER_HELMET);
        // A leather helmet's max damage is 55, so at 53 this body piece breaks on its first wear.
        worn.setDamageValue(53);
        ListTag inventory = new ListTag();
        List<ItemStack> stacks = List.of(new ItemStack(Items.LEATHER_HELMET), worn, cpu1, cpu2);
        List<Integer> slots = List.of(HEAD_COSTUME_SLOT, BODY_COSTUME_SLOT, CPU_1_SLOT, CPU_2_SLOT);
        for (int i = 0; i < stacks.size(); i++) {
            // Empty stacks get no entry, so those slots load empty.
            if (stacks.get(i).isEmpty()) continue;
            CompoundTag entry = new CompoundTag();
            // Each entry stores its slot index as a byte beside the saved item.
            entry.putByte("Slot", slots.get(i).byteValue());
            entry.put("Item", stacks.get(i).save(game.level.registryAccess()));
            inventory.add(entry);
        }
        CompoundTag tag = new CompoundTag();
        tag.put("Inventory", inventory);
        ClassicCupcakeEndoskeleton endo = ModEntities.CLASSIC_CUPCAKE_ENDOSKELETON.get().create(game.level);
        // The tag is loaded before the entity joins the level, so its first tick already sees the
        // costumes and chips.
        endo.load(tag);
        game.level.addFreshEntity(endo);
        return endo;
    }

    private List<Integer> headDamage(List<ClassicCupcakeEndoskeleton> endos) {
        return endos.stream().map(e -> e.getInventory().getItem(HEAD_COSTUME_SLOT).getDamageValue()).toList();
    }

    @Test
    void costumeWearsEveryFifthTickByTheFirstChip() {
        // No chip (blank, x1), test:fast (x2.5), test:slow (x0.25, at least 1), test:fast in the uncounted second slot.
        var endos = List.of(summon(ItemStack.EMPTY, ItemStack.EMPTY), summon(chip("fast"), ItemStack.EMPTY),
                summon(chip("slow"), ItemStack.EMPTY), summon(ItemStack.EMPTY, chip("fast")));
        for (int i = 0; i < 4; i++) game.level.tick();
        assertEquals(List.of(0, 0, 0, 0), headDamage(endos));
        // The fifth tick wears the head: 2 with no chip, 2 × 2.5 = 5 for fast, 2 × 0.25 = 0.5
        // raised to 1 for slow, and 2 when fast sits only in the second slot.
        game.level.tick();
        assertEquals(List.of(2, 5, 1, 2), headDamage(endos));
        // The body piece reached its max damage (55) and broke.
        assertEquals(List.of(true, true, true, true), endos.stream().map(e -> e.getInventory().getItem(BODY_COSTUME_SLOT).isEmpty()).toList());
        for (int i = 0; i < 5; i++) game.level.tick();
        // Five more ticks give one more wear, doubling each value.
        assertEquals(List.of(4, 10, 2, 4), headDamage(endos));
    }
}

/*
 * Drives one classic endo through a single scenario where each step builds on the state the last
 * one left. It is spawned from its egg and its menu opened, then slot activity and shift-click
 * routing are checked. Next, parts are removed so their dependent slots drop, and the inventory is
 * saved and loaded. Last, the endo is killed and its renderer's head draws are counted. Dropped
 * items stay in the world as item entities, so each later drop total includes the earlier ones.
 */
package com.ixletro.rasterpiece_theater;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ixletro.rasterpiece_theater.entity.ModEntities;
import com.ixletro.rasterpiece_theater.entity.client.parts.ClassicFreddyHeadModel;
import com.ixletro.rasterpiece_theater.entity.custom.ClassicEndoEntity;
import com.ixletro.rasterpiece_theater.gui.EndoMenu;
import com.ixletro.rasterpiece_theater.gui.EndoScreen;
import com.ixletro.rasterpiece_theater.items.ModItems;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/** The classic endo from its spawn egg, its menu and slot rules, its drops, its save and its head layer. */
class EndoTest {
    /**
     * A fresh TestGame gives this test its own level and player, while the mod itself was booted
     * once by TestGame's static block.
     */
    private final TestGame game = new TestGame();

    /**
     * Builds a stack of a mod item from its registry path in the mod's namespace, so parts and
     * materials can be named by path.
     */
    private static ItemStack stack(String path, int count) {
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(RasterpieceTheater.MOD_ID, path)), count);
    }

    /**
     * Sums the stack counts of every item entity in the level rather than counting entities. None
     * is ever removed, so each call returns the running total of everything dropped so far.
     */
    private int dropped() {
        return game.level.getEntities().stream().mapToInt(e -> e instanceof ItemEntity item ? item.getItem().getCount() : 0).sum();
    }

    @Test
    void endoMenuSlotsDropsSaveAndHeadLayer() {
        // A solid block at the origin gives the spawn egg a top face to be used on.
        game.level.setBlock(BlockPos.ZERO, Blocks.BEDROCK.defaultBlockState(), 3);
        game.useOn(ModItems.CLASSIC_ENDO.get().getDefaultInstance(), BlockPos.ZERO, Direction.NORTH);
        // The egg spawns the endo beside the block, so a ten-block search around the player finds
        // it; getFirst throws if nothing was spawned, failing the test at this point.
        ClassicEndoEntity endo = game.level.getEntitiesOfClass(ClassicEndoEntity.class, game.player.getBoundingBox().inflate(10)).getFirst();

        // Using it opens nothing; shift-using it opens its menu, and the client shows EndoScreen.
        Minecraft.getInstance().setScreen(null);
        game.player.interactOn(endo, InteractionHand.MAIN_HAND);
        assertNull(game.player.containerMenu);
        game.player.setShiftKeyDown(true);
        game.player.interactOn(endo, InteractionHand.MAIN_HAND);
        // assertInstanceOf returns the menu already cast, so its endo link and slots can be
        // checked directly.
        EndoMenu menu = assertInstanceOf(EndoMenu.class, game.player.containerMenu);
        assertSame(endo, menu.getEndo());
        // The open screen was cleared before the first use, so a leftover screen cannot pass this
        // check.
        assertInstanceOf(EndoScreen.class, Minecraft.getInstance().screen);

        // Hand slots 7 and 8 follow the arms (a hook arm has no hand), CPU slots 12 and 13 the head.
        Container inventory = endo.getInventory();
        // Menu indices of the part-dependent slots: 7 and 8 follow the arm slots 2 and 3, and 12
        // and 13 follow the head slot 0.
        List<Integer> dependent = List.of(7, 8, 12, 13);
        assertEquals(List.of(false, false, false, false), dependent.stream().map(i -> menu.getSlot(i).isActive()).toList());
        inventory.setItem(0, stack("classic_freddy_head", 1));
        inventory.setItem(2, stack("classic_freddy_arm", 1));
        inventory.setItem(3, stack("classic_foxy_hook_arm", 1));
        // The Freddy arm in 2 turns on hand slot 7, the hook arm in 3 leaves hand slot 8 off, and
        // the head in 0 turns on both CPU slots.
        assertEquals(List.of(true, false, true, true), dependent.stream().map(i -> menu.getSlot(i).isActive()).toList());

        // Shift-click moves a stack to the player and back.
        inventory.setItem(7, stack("lead_ingot", 3));
        menu.quickMoveStack(game.player, 7);
        assertEquals("3 rasterpiece_theater:lead_ingot", game.player.getInventory().getItem(8) + "");
        // Index ENDO_SLOTS + 27 + 8 reaches player inventory slot 8, where the first move put the
        // ingots: the endo's slots come first, then 27 main-inventory slots, then the hotbar.
        menu.quickMoveStack(game.player, EndoMenu.ENDO_SLOTS + 27 + 8);
        // Coming back, the ingots go to slot 1, the first empty endo slot, not to slot 7 where
        // they started.
        assertEquals("3 rasterpiece_theater:lead_ingot", inventory.getItem(1) + "");
        assertEquals(0, game.player.getInventory().getItem(8).getCount());
        // A slot not shown takes nothing: with the first free one the hook arm's hand slot 8, the knife goes to 9.
        for (int i : List.of(4, 5, 6, 7)) inventory.setItem(i, stack("lead_nugget", 1));
        game.player.getInventory().setItem(8, stack("knife", 1));
        menu.quickMoveStack(game.player, EndoMenu.ENDO_SLOTS + 27 + 8);
        assertEquals(List.of("0 minecraft:air", "1 rasterpiece_theater:knife"), List.of(inventory.getItem(8) + "", inventory.getItem(9) + ""));

        // Losing a part drops what its slots held, once.
        inventory.setItem(7, stack("lead_ingot", 3));
        inventory.setItem(12, stack("lead_nugget", 2));
        inventory.setItem(13, stack("lead_nugget", 1));
        // Removing the arm from slot 2 drops hand slot 7's three ingots, making the running total
        // 3.
        inventory.setItem(2, ItemStack.EMPTY);
        assertEquals(3, dropped());
        inventory.setItem(0, ItemStack.EMPTY);
        // Removing the head drops CPU slots 12 and 13 (2 + 1 = 3 more), giving 6, and the ingots
        // already dropped are not counted again.
        assertEquals(6, dropped());
        assertEquals(List.of(0, 0, 0), List.of(7, 12, 13).stream().map(i -> inventory.getItem(i).getCount()).toList());

        // Saving and loading keeps every slot; death drops every stack.
        inventory.setItem(0, stack("classic_freddy_head", 1));
        inventory.setItem(2, stack("classic_freddy_arm", 1));
        inventory.setItem(3, stack("classic_freddy_arm", 1));
        // Slot i gets i nuggets, so each slot from 4 on holds a distinct count and any shifted
        // slot would fail the comparison.
        for (int i = 4; i < EndoMenu.ENDO_SLOTS; i++) inventory.setItem(i, stack("lead_nugget", i));
        ClassicEndoEntity loaded = ModEntities.CLASSIC_ENDO.get().create(game.level);
        // Round trip: the endo's tag, saved without an id, is loaded into a newly created endo.
        loaded.load(endo.saveWithoutId(new CompoundTag()));
        assertEquals(IntStream.range(0, 17).mapToObj(i -> inventory.getItem(i) + "").toList(),
                IntStream.range(0, 17).mapToObj(i -> loaded.getInventory().getItem(i) + "").toList());
        int held = IntStream.range(0, 17).map(i -> inventory.getItem(i).getCount()).sum();
        endo.kill();
        // The 6 items dropped earlier are still lying in the world, so death must add exactly what
        // slots 0 to 16 held.
        assertEquals(6 + held, dropped());

        // The head layer draws the head model only while slot 0 holds an item.
        var models = new EntityModelSet();
        var renderer = EntityRenderers.create(ModEntities.CLASSIC_ENDO.get(), new EntityRendererProvider.Context(models));
        var head = models.baked(ClassicFreddyHeadModel.LAYER_LOCATION).getFirst();
        // The loaded endo still has the head in slot 0, so one render draws the head part once;
        // the buffer source returns null for every render type.
        renderer.render(loaded, 0, 0, new PoseStack(), type -> null, 0);
        assertEquals(1, head.drawCount);
        loaded.setHead(ItemStack.EMPTY);
        renderer.render(loaded, 0, 0, new PoseStack(), type -> null, 0);
        // With slot 0 emptied, a second render leaves the count at 1 because the layer skipped the
        // head.
        assertEquals(1, head.drawCount);
    }
}

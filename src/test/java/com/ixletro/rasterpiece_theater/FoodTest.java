/*
 * Checks that food is eaten over ticks and that the modern cupcake places a block facing the
 * player. eat holds a stack in the main hand, starts using it, and ticks the player until the use
 * ends. The food level carries over from one call to the next.
 */
package com.ixletro.rasterpiece_theater;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixletro.rasterpiece_theater.blocks.ModBlocks;
import com.ixletro.rasterpiece_theater.items.ModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;

/** Food is eaten over the ticks a player takes; the modern cupcake also places its block. */
class FoodTest {
    private final TestGame game = new TestGame();

    /** The player uses the stack in the air and keeps eating until done; returns what is left in hand. */
    private ItemStack eat(ItemStack stack) {
        game.player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        assertEquals(InteractionResult.CONSUME, game.player.gameMode.useItem(game.player, game.level, stack, InteractionHand.MAIN_HAND));
        // Ticks until the player stops using the item, capped at 100 ticks so a use that never
        // ends cannot hang the test.
        for (int ticks = 0; game.player.isUsingItem() && ticks < 100; ticks++) {
            game.player.tick();
        }
        return game.player.getItemInHand(InteractionHand.MAIN_HAND);
    }

    @Test
    void foodIsEatenAndTheCupcakePlacesItsBlock() {
        // Starting at 10 leaves room under the cap of 20, so each +3 shows: 13, then 16, then 19.
        game.player.getFoodData().setFoodLevel(10);
        ItemStack left = eat(new ItemStack(ModItems.VANILLA_ICE_CREAM.get(), 2));
        assertEquals(13, game.player.getFoodData().getFoodLevel());
        // Eating one of two leaves one in hand, while the bowl food leaves an empty bowl.
        assertEquals(1, left.getCount());
        assertTrue(eat(new ItemStack(ModItems.CHERRY_MINT_ICE_CREAM_BOWL.get())).is(Items.BOWL));
        assertEquals(16, game.player.getFoodData().getFoodLevel());

        BlockPos floor = new BlockPos(0, 63, 0);
        game.level.setBlockAndUpdate(floor, Blocks.STONE.defaultBlockState());
        for (Direction looking : new Direction[] {Direction.NORTH, Direction.EAST}) {
            // Each pass uses a fresh stack of 2 and places it once, so its count must fall to 1.
            ItemStack cupcakes = new ItemStack(ModItems.MODERN_CUPCAKE.get(), 2);
            game.useOn(cupcakes, floor, looking);
            BlockState placed = game.level.getBlockState(floor.above());
            assertTrue(placed.is(ModBlocks.MODERN_CUPCAKE.get()));
            // The block faces opposite to the way the player looked, so looking NORTH gives SOUTH.
            assertEquals(looking.getOpposite(), placed.getValue(HorizontalDirectionalBlock.FACING));
            // Breaking the block frees the spot for the next direction.
            game.player.gameMode.destroyBlock(floor.above());
            assertEquals(1, cupcakes.getCount());
        }
        eat(new ItemStack(ModItems.MODERN_CUPCAKE.get()));
        assertEquals(19, game.player.getFoodData().getFoodLevel());
    }
}

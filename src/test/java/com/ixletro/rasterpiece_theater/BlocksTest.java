/*
 * Checks placing and breaking the mod's directional and two-block pieces for a player looking each
 * horizontal way. Every case places with game.useOn and then reads block states back: arcades
 * stand as a bottom and TOP half, monitor stacks as a right and LEFT half side by side, decor
 * faces the placer with its collision box turned to match, and blastdoor segments set LEFT, RIGHT,
 * UP and DOWN flags from the segments next to them. Most cases start a fresh TestGame so one
 * placement cannot disturb the next.
 */
package com.ixletro.rasterpiece_theater;

import static net.minecraft.core.Direction.EAST;
import static net.minecraft.core.Direction.NORTH;
import static net.minecraft.core.Direction.SOUTH;
import static net.minecraft.core.Direction.WEST;
import static net.minecraft.world.level.block.HorizontalDirectionalBlock.FACING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixletro.rasterpiece_theater.blocks.ArcadeBlock;
import com.ixletro.rasterpiece_theater.blocks.ModBlocks;
import com.ixletro.rasterpiece_theater.blocks.MonitorStackBlock;
import com.ixletro.rasterpiece_theater.blocks.modular.doors.ModularBlastdoorBlock;
import com.ixletro.rasterpiece_theater.items.ModItems;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.registries.DeferredItem;

/** The mod's blocks placed and broken by a player, looking each horizontal way. */
class BlocksTest {
    /**
     * Directions the player looks in; a placed block is expected to face the opposite one, toward
     * the player.
     */
    private static final List<Direction> LOOKING = List.of(NORTH, EAST, SOUTH, WEST);
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Resolves the deferred registry entry and wraps the item in a stack of one.
     */
    private static ItemStack stack(DeferredItem<?> item) {
        return new ItemStack(item.get());
    }

    @Test
    void arcadeIsPlacedAndBrokenAsTwoHalves() {
        for (var item : List.of(ModItems.BLUE_ARCADE, ModItems.PURPLE_ARCADE)) {
            for (Direction looking : LOOKING) {
                // Breaking either half has to take both down, so every direction runs once for the
                // bottom and once for the top.
                for (BlockPos broken : List.of(POS, POS.above())) {
                    TestGame game = new TestGame();
                    game.useOn(stack(item), POS, looking);
                    BlockState bottom = game.level.getBlockState(POS);
                    assertTrue(bottom.getBlock() instanceof ArcadeBlock);
                    // Looking north places a block facing south, back at the player.
                    assertEquals(looking.getOpposite(), bottom.getValue(FACING));
                    assertFalse(bottom.getValue(ArcadeBlock.TOP));
                    // The top half differs from the bottom only in TOP, so FACING and any other
                    // property must match.
                    assertEquals(bottom.setValue(ArcadeBlock.TOP, true), game.level.getBlockState(POS.above()));
                    assertTrue(game.player.gameMode.destroyBlock(broken));
                    assertTrue(game.level.getBlockState(POS).isAir() && game.level.getBlockState(POS.above()).isAir());
                }
            }
            TestGame game = new TestGame();
            // With stone already above, the stone survives and the bottom half still goes in at
            // POS; reading TOP from a non-arcade state would throw.
            game.level.setBlockAndUpdate(POS.above(), Blocks.STONE.defaultBlockState());
            game.useOn(stack(item), POS, NORTH);
            assertFalse(game.level.getBlockState(POS).getValue(ArcadeBlock.TOP));
            assertTrue(game.level.getBlockState(POS.above()).is(Blocks.STONE));
        }
    }

    @Test
    void monitorStackIsPlacedAndBrokenAsTwoHalves() {
        // The left half goes on FACING's clockwise side: facing south (player looking north) that is west.
        Map<Direction, Direction> leftSide = Map.of(SOUTH, WEST, WEST, NORTH, NORTH, EAST, EAST, SOUTH);
        for (Direction looking : LOOKING) {
            Direction facing = looking.getOpposite();
            // Looking east gives FACING west, whose clockwise side is north, so the left half sits
            // one block north of POS.
            BlockPos left = POS.relative(leftSide.get(facing));
            for (BlockPos broken : List.of(POS, left)) {
                TestGame game = new TestGame();
                // The clicked spot holds the right half (LEFT false) and the left half is added
                // beside it.
                game.useOn(stack(ModItems.OLD_MONITOR_STACK), POS, looking);
                BlockState right = game.level.getBlockState(POS);
                assertTrue(right.is(ModBlocks.OLD_MONITOR_STACK.get()));
                assertEquals(facing, right.getValue(FACING));
                assertFalse(right.getValue(MonitorStackBlock.LEFT));
                assertEquals(right.setValue(MonitorStackBlock.LEFT, true), game.level.getBlockState(left));
                game.player.gameMode.destroyBlock(broken);
                assertTrue(game.level.getBlockState(POS).isAir() && game.level.getBlockState(left).isAir());
            }
            TestGame game = new TestGame();
            // Blocking the left spot makes the whole placement fail: FAIL is returned and POS
            // stays air, unlike the arcade, which keeps its bottom half.
            game.level.setBlockAndUpdate(left, Blocks.STONE.defaultBlockState());
            assertEquals(InteractionResult.FAIL, game.useOn(stack(ModItems.OLD_MONITOR_STACK), POS, looking));
            assertTrue(game.level.getBlockState(POS).isAir());
        }
    }

    @Test
    void directionalDecorFacesThePlacerWithItsShapeTurned() {
        // Expected wooden sun boxes in Block.box's 0..16 pixel units: a 2-pixel plate against the
        // side opposite FACING, e.g. facing north it fills z 14..16.
        Map<Direction, List<Double>> sunPlate = Map.of(NORTH, List.of(0.0, 0.0, 14.0, 16.0, 16.0, 16.0),
                SOUTH, List.of(0.0, 0.0, 0.0, 16.0, 16.0, 2.0), EAST, List.of(0.0, 0.0, 0.0, 2.0, 16.0, 16.0),
                WEST, List.of(14.0, 0.0, 0.0, 16.0, 16.0, 16.0));
        for (Direction looking : LOOKING) {
            Direction facing = looking.getOpposite();
            TestGame game = new TestGame();
            // These share one game, so each item goes two blocks further along x to keep them
            // apart; WOODEN_SUN, at index 2, lands at x offset 4.
            var items = List.of(ModItems.OLD_MONITOR, ModItems.OLD_MONITOR_HANGING, ModItems.WOODEN_SUN, ModItems.MODERN_CUPCAKE);
            for (int i = 0; i < items.size(); i++) {
                game.useOn(stack(items.get(i)), POS.offset(2 * i, 0, 0), looking);
                assertEquals(facing, game.level.getBlockState(POS.offset(2 * i, 0, 0)).getValue(FACING), items.get(i).getId().toString());
            }
            List<Double> p = sunPlate.get(facing);
            assertEquals(Block.box(p.get(0), p.get(1), p.get(2), p.get(3), p.get(4), p.get(5)),
                    game.level.getBlockState(POS.offset(4, 0, 0)).getShape(game.level, POS.offset(4, 0, 0)));

            // The arcade's boxes (x 1..15 facing north or south) turn the same way.
            BlockPos arcade = POS.offset(0, 0, 4);
            // The arcade goes four blocks along z, clear of the row of decor.
            game.useOn(stack(ModItems.BLUE_ARCADE), arcade, looking);
            // Facing north or south the 1..15 inset runs along x; facing east or west it turns
            // onto z, and the top half stops 13 pixels up.
            boolean alongX = facing == NORTH || facing == SOUTH;
            assertEquals(alongX ? Block.box(1, 0, 0, 15, 16, 16) : Block.box(0, 0, 1, 16, 16, 15),
                    game.level.getBlockState(arcade).getShape(game.level, arcade));
            assertEquals(alongX ? Block.box(1, 0, 0, 15, 13, 16) : Block.box(0, 0, 1, 16, 13, 15),
                    game.level.getBlockState(arcade.above()).getShape(game.level, arcade.above()));
        }
    }

    @Test
    void blastdoorSegmentsConnectByFacingAndFollowNeighbours() {
        // LEFT and RIGHT are the door's own sides: facing north its left is west.
        Map<Direction, Direction> leftOf = Map.of(NORTH, WEST, SOUTH, EAST, EAST, NORTH, WEST, SOUTH);
        for (Direction looking : LOOKING) {
            Direction facing = looking.getOpposite();
            TestGame game = new TestGame();
            // A lone segment has no neighbour to link to, so LEFT and UP start false.
            game.useOn(stack(ModItems.LARGE_BLASTDOOR), POS, looking);
            BlockState door = game.level.getBlockState(POS);
            assertTrue(door.is(ModBlocks.BLASTDOOR.get()));
            assertEquals(facing, door.getValue(FACING));
            assertFalse(door.getValue(ModularBlastdoorBlock.LEFT) || door.getValue(ModularBlastdoorBlock.UP));

            BlockPos left = POS.relative(leftOf.get(facing)), right = POS.relative(leftOf.get(facing).getOpposite());
            // A segment on the left links both ways: POS gains LEFT and the new one RIGHT, while
            // POS's RIGHT stays false with nothing there yet.
            game.useOn(stack(ModItems.LARGE_BLASTDOOR), left, looking);
            assertTrue(game.level.getBlockState(POS).getValue(ModularBlastdoorBlock.LEFT));
            assertTrue(game.level.getBlockState(left).getValue(ModularBlastdoorBlock.RIGHT));
            assertFalse(game.level.getBlockState(POS).getValue(ModularBlastdoorBlock.RIGHT));
            // Filling right, above and below gives POS a neighbour on every side it tracks.
            game.useOn(stack(ModItems.LARGE_BLASTDOOR), right, looking);
            game.useOn(stack(ModItems.LARGE_BLASTDOOR), POS.above(), looking);
            game.useOn(stack(ModItems.LARGE_BLASTDOOR), POS.below(), looking);
            door = game.level.getBlockState(POS);
            assertTrue(door.getValue(ModularBlastdoorBlock.RIGHT) && door.getValue(ModularBlastdoorBlock.UP) && door.getValue(ModularBlastdoorBlock.DOWN));
            assertTrue(game.level.getBlockState(POS.above()).getValue(ModularBlastdoorBlock.DOWN));
            assertTrue(game.level.getBlockState(right).getValue(ModularBlastdoorBlock.LEFT));

            // Breaking the left and upper segments must clear those flags on POS through neighbour
            // updates, while right and below stay linked.
            game.player.gameMode.destroyBlock(left);
            game.player.gameMode.destroyBlock(POS.above());
            door = game.level.getBlockState(POS);
            assertFalse(door.getValue(ModularBlastdoorBlock.LEFT) || door.getValue(ModularBlastdoorBlock.UP));
            assertTrue(door.getValue(ModularBlastdoorBlock.RIGHT) && door.getValue(ModularBlastdoorBlock.DOWN));
        }
    }
}

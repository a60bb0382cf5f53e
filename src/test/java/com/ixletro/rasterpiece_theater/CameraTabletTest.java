/*
 * Checks the camera tablet from saved data to the rendered view. Camera block entities keep their
 * yaw and pitch through a save and load and through the client update tag; using the tablet on
 * cameras records their positions in its POSITIONS component, and while the tablet is held the
 * game camera sits at the first recorded camera with its angles. Removing or replacing a camera
 * drops its entry and shows the player's own eyes for that tick, and the next camera in the list
 * takes over on the following one.
 */
package com.ixletro.rasterpiece_theater;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ixletro.rasterpiece_theater.blocks.ModBlocks;
import com.ixletro.rasterpiece_theater.blocks.entities.CameraBlockEntity;
import com.ixletro.rasterpiece_theater.items.ModItems;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/** The tablet links cameras; holding it views from the first one (PlayerMixin, CameraMixin). */
class CameraTabletTest {
    private final TestGame game = new TestGame();

    /**
     * Places a camera block and sets angles on the block entity the level made for it; the cast
     * relies on CAMERA having a CameraBlockEntity.
     */
    private CameraBlockEntity camera(BlockPos pos, int yaw, int pitch) {
        game.level.setBlockAndUpdate(pos, ModBlocks.CAMERA.get().defaultBlockState());
        CameraBlockEntity camera = (CameraBlockEntity) game.level.getBlockEntity(pos);
        camera.setYaw(yaw);
        camera.setPitch(pitch);
        return camera;
    }

    /** One player tick, then the game camera set up on the player. */
    private Camera view() {
        // Ticking first lets the view reflect the held item and any camera removed since the last
        // call.
        game.player.tick();
        Camera camera = new Camera();
        camera.setup(game.level, game.player, false, false, 0);
        return camera;
    }

    @Test
    void tabletViewsFromTheFirstLinkedCamera() {
        BlockPos a = new BlockPos(0, 0, 0), b = new BlockPos(4, 2, 0), stone = new BlockPos(0, 0, 3);
        CameraBlockEntity first = camera(a, 90, 30);
        camera(b, -45, 10);
        game.level.setBlockAndUpdate(stone, Blocks.STONE.defaultBlockState());

        CameraBlockEntity loaded = new CameraBlockEntity(a, first.getBlockState());
        loaded.loadWithComponents(first.saveWithoutMetadata(game.level.registryAccess()), game.level.registryAccess());
        assertEquals(90, loaded.getYaw());
        assertEquals(30, loaded.getPitch());
        // A client gets the angles through the update tag.
        CameraBlockEntity client = new CameraBlockEntity(a, first.getBlockState());
        client.loadWithComponents(first.getUpdateTag(game.level.registryAccess()), game.level.registryAccess());
        assertEquals(List.of(90f, 30f), List.of(client.getYaw(), client.getPitch()));

        ItemStack tablet = ModItems.CAMERA_TABLET.get().getDefaultInstance();
        // Stone records nothing, and using b twice records it twice, so the list keeps duplicates
        // in use order.
        game.useOn(tablet, stone, Direction.NORTH);
        game.useOn(tablet, a, Direction.NORTH);
        game.useOn(tablet, b, Direction.NORTH);
        game.useOn(tablet, b, Direction.NORTH);
        assertEquals(List.of(a, b, b), tablet.get(ModDataComponents.POSITIONS));

        // The view only follows the player once it is the camera entity; the finally block empties
        // the hand, ticks and clears this so later tests don't inherit the tablet view.
        Minecraft.getInstance().setCameraEntity(game.player);
        try {
            Camera camera = view();
            assertEquals(a.getCenter(), camera.getPosition());
            assertEquals(90, camera.getYRot());
            assertEquals(30, camera.getXRot());

            game.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Blocks.STONE));
            assertEquals(game.player.getEyePosition(), view().getPosition());

            // The first camera is gone: it is dropped and the view is off for that tick, then b takes over.
            game.player.setItemInHand(InteractionHand.MAIN_HAND, tablet);
            game.level.removeBlock(a, false);
            assertNull(game.level.getBlockEntity(a));
            assertEquals(game.player.getEyePosition(), view().getPosition());
            assertFalse(CustomCamera.getToggle());
            assertEquals(List.of(b, b), tablet.get(ModDataComponents.POSITIONS));
            camera = view();
            assertEquals(b.getCenter(), camera.getPosition());
            assertEquals(-45, camera.getYRot());
            assertEquals(10, camera.getXRot());

            // A camera replaced by another block with a block entity is gone too.
            game.level.setBlockAndUpdate(b, ModBlocks.BLACK_CHECKERED_WALL.get().defaultBlockState());
            // One b stays because it was recorded twice and only one entry goes on this view.
            assertEquals(game.player.getEyePosition(), view().getPosition());
            assertEquals(List.of(b), tablet.get(ModDataComponents.POSITIONS));
        } finally {
            game.player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
            game.player.tick();
            Minecraft.getInstance().setCameraEntity(null);
        }
    }
}

package com.ixletro.rasterpiece_theater;

import java.net.URISyntaxException;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.Launcher;

/**
 * Boots the mod once through the launcher, with the test data pack (CPUs test:fast and test:slow),
 * and gives each test a fresh world with a player in it.
 */
public final class TestGame {
    public static final Path TEST_PACK = resource("testpack");

    static {
        Launcher.boot(List.of(TEST_PACK));
    }

    public final ServerLevel level = new ServerLevel();
    public final ServerPlayer player = new ServerPlayer(level);

    public static Path resource(String name) {
        try {
            return Path.of(TestGame.class.getClassLoader().getResource(name).toURI());
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The player, looking the given way, uses the stack in the main hand on the top of the block at pos. */
    public InteractionResult useOn(ItemStack stack, BlockPos pos, Direction looking) {
        player.setYRot(switch (looking) { case SOUTH -> 0; case WEST -> 90; case NORTH -> 180; default -> 270; });
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return player.gameMode.useItemOn(player, level, stack, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
    }
}

/*
 * Checks which block a checkered wall's renderer picks to look like. Each check places a wall with
 * a chosen block above, runs the renderer once and reads the block the entity now holds. Grass
 * above shows as dirt, a wall passes its look to walls beside it, and a block_replacement_map
 * entry from a temporary data pack swaps a block until the game data is reloaded, while an entry
 * naming an unregistered block is skipped.
 */
package com.ixletro.rasterpiece_theater;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ixletro.rasterpiece_theater.blocks.ModBlocks;
import com.ixletro.rasterpiece_theater.blocks.entities.CheckeredWallBlockEntity;
import com.ixletro.rasterpiece_theater.blocks.entities.ModBlockEntities;
import com.ixletro.rasterpiece_theater.reload_listener.BlockReplacementMapReloadListener;
import com.mojang.blaze3d.vertex.PoseStack;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.packs.resources.FolderResourceManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.Launcher;

/** A checkered wall's renderer takes its look from its neighbours and block_replacement_map data. */
class CheckeredWallTest {
    private final TestGame game = new TestGame();
    /**
     * Built through the registered provider with the game's block renderer and an empty entity
     * model set.
     */
    private final BlockEntityRenderer<CheckeredWallBlockEntity> renderer = BlockEntityRenderers.create(ModBlockEntities.CHECKERED_WALL_BLOCK_ENTITY.get(),
            new BlockEntityRendererProvider.Context(Minecraft.getInstance().getBlockRenderer(), new EntityModelSet()));

    /** Puts a wall at pos with the given block above it, draws it and gives the block it chose. */
    private Block wallLook(BlockPos pos, Block above) {
        game.level.setBlockAndUpdate(pos, ModBlocks.BLACK_CHECKERED_WALL.get().defaultBlockState());
        game.level.setBlockAndUpdate(pos.above(), above.defaultBlockState());
        CheckeredWallBlockEntity wall = game.level.getBlockEntity(pos, ModBlockEntities.CHECKERED_WALL_BLOCK_ENTITY.get()).orElseThrow();
        // No buffers (every render type maps to null), zero partial tick, light and overlay; only
        // the block chosen during the call is read.
        renderer.render(wall, 0, new PoseStack(), type -> null, 0, 0);
        return wall.getBlockRender().getBlock();
    }

    @Test
    void wallTakesItsLookFromNeighboursAndReplacementMaps(@TempDir Path pack) throws Exception {
        BlockPos grassWall = new BlockPos(0, 0, 0);
        assertEquals(Blocks.DIRT, wallLook(grassWall, Blocks.GRASS_BLOCK));
        // The model renderer's last drawn state confirms dirt was actually drawn.
        assertEquals(Blocks.DIRT, Minecraft.getInstance().getBlockRenderer().getModelRenderer().lastState.getBlock());
        // A wall beside it, with air above, passes its look on; stone at a wall's side counts for nothing.
        game.level.setBlockAndUpdate(new BlockPos(1, 0, 1), Blocks.STONE.defaultBlockState());
        assertEquals(Blocks.DIRT, wallLook(grassWall.east(), Blocks.AIR));
        // With no wall beside it and only stone at its side, this wall falls back to bricks.
        assertEquals(Blocks.BRICKS, wallLook(new BlockPos(2, 0, 1), Blocks.AIR));

        BlockPos stoneWall = new BlockPos(10, 0, 0);
        assertEquals(Blocks.STONE, wallLook(stoneWall, Blocks.STONE));
        // The file's namespace and name give the block replaced, minecraft:stone, and "to" the
        // block shown instead.
        Path file = pack.resolve("data/minecraft/block_replacement_map/stone.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "{\"to\": \"minecraft:obsidian\"}");
        new BlockReplacementMapReloadListener().reload(new FolderResourceManager(List.of(pack)));
        try {
            assertEquals(Blocks.OBSIDIAN, wallLook(stoneWall, Blocks.STONE));
        } finally {
            // Reloading the game's own data drops the test map, so stone shows as stone again.
            Launcher.reloadData();
        }
        assertEquals(Blocks.STONE, wallLook(stoneWall, Blocks.STONE));

        // A map to a block that is not registered is left out instead of mapping to air.
        Files.writeString(file, "{\"to\": \"minecraft:obsidain\"}");
        new BlockReplacementMapReloadListener().reload(new FolderResourceManager(List.of(pack)));
        assertEquals(Blocks.STONE, wallLook(stoneWall, Blocks.STONE));
    }
}

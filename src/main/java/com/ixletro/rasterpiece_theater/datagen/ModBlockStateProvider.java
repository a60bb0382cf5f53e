/*
 * Data generator that writes blockstate and model json for the mod's blocks under the
 * "rasterpiece_theater" namespace. registerStatesAndModels gives each block one of these forms: a
 * cube textured from the block's own name, a model inheriting a hand-made parent under
 * block/custom, that model rotated horizontally by facing, or per-state selection through
 * monitorStackBlock and arcadeBlock. Those two helpers visit every block state, pick one of two
 * models from a boolean property and turn it by FACING. The blockTexture overloads build the
 * texture locations these calls need.
 */
package com.ixletro.rasterpiece_theater.datagen;

import com.ixletro.rasterpiece_theater.blocks.ArcadeBlock;
import com.ixletro.rasterpiece_theater.blocks.ModBlocks;
import com.ixletro.rasterpiece_theater.blocks.MonitorStackBlock;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The namespace passed here is what modLoc and the generated file locations use, so it
        // must match the namespace the blocks are registered under.
        super(output, "rasterpiece_theater", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // cubeAll textures all six faces with block/<registry path>, e.g. a block registered as
        // spawn_block uses block/spawn_block.
        simpleBlock(ModBlocks.CampaignBlocks.SPAWN_BLOCK.get(), cubeAll(ModBlocks.CampaignBlocks.SPAWN_BLOCK.get()));
        simpleBlock(ModBlocks.CampaignBlocks.TRIGGER_BLOCK.get(), cubeAll(ModBlocks.CampaignBlocks.TRIGGER_BLOCK.get()));
        simpleBlock(ModBlocks.CampaignBlocks.CUTSCENE_BLOCK.get(), cubeAll(ModBlocks.CampaignBlocks.CUTSCENE_BLOCK.get()));
        simpleBlock(ModBlocks.CampaignBlocks.PERCENT_BLOCK.get(), cubeAll(ModBlocks.CampaignBlocks.PERCENT_BLOCK.get()));

        // withExistingParent makes a model named after the block that inherits the custom parent;
        // the existing file helper requires that parent to be present, and horizontalBlock rotates
        // it for each facing.
        horizontalBlock(ModBlocks.OLD_MONITOR.get(),
                models().withExistingParent("old_monitor",
                        modLoc("block/custom/old_monitor")));

        horizontalBlock(ModBlocks.OLD_MONITOR_HANGING.get(),
                models().withExistingParent("old_monitor_hanging",
                        modLoc("block/custom/old_monitor_hanging")));

        // The front model reuses the same old_monitor name and parent as the standalone monitor
        // above, and the stack model serves as back.
        monitorStackBlock(ModBlocks.OLD_MONITOR_STACK.get(), models().withExistingParent("old_monitor",
                        modLoc("block/custom/old_monitor")),
                models().withExistingParent("old_monitor_stack",
                        modLoc("block/custom/old_monitor_stack")));

        // Bottom is passed before top, matching the parameter order of arcadeBlock.
        arcadeBlock(ModBlocks.PURPLE_ARCADE.get(), models().withExistingParent("purple_arcade_bottom",
                modLoc("block/custom/purple_arcade_bottom")),
                models().withExistingParent("purple_arcade_top",
                        modLoc("block/custom/purple_arcade_top")));

        arcadeBlock(ModBlocks.BLUE_ARCADE.get(), models().withExistingParent("blue_arcade_bottom",
                        modLoc("block/custom/blue_arcade_bottom")),
                models().withExistingParent("blue_arcade_top",
                        modLoc("block/custom/blue_arcade_top")));

        horizontalBlock(ModBlocks.WOODEN_SUN.get(),
                models().withExistingParent("wooden_sun",
                        modLoc("block/custom/wooden_sun")));

        // simpleBlock with a custom-parent model gives every state this one unrotated model.
        simpleBlock(ModBlocks.BLACK_FRAMED_WALL.get(),
                models().withExistingParent("black_framed_wall",
                        modLoc("block/custom/black_framed_wall")));

        simpleBlock(ModBlocks.RETRO_RED_CHECKERED_WALL.get(),
                models().withExistingParent("retro_red_checkered_wall",
                        modLoc("block/custom/retro_red_checkered_wall")));

        simpleBlock(ModBlocks.RETRO_BLACK_CHECKERED_WALL.get(),
                models().withExistingParent("retro_black_checkered_wall",
                        modLoc("block/custom/retro_black_checkered_wall")));

        simpleBlock(ModBlocks.BLACK_CHECKERED_WALL.get(),
                models().withExistingParent("black_checkered_wall",
                        modLoc("block/custom/black_checkered_wall")));

        simpleBlock(ModBlocks.RED_CHECKERED_WALL.get(),
                models().withExistingParent("red_checkered_wall",
                        modLoc("block/custom/red_checkered_wall")));

        simpleBlock(ModBlocks.BLACK_WHITE_TILES.get(), cubeAll(ModBlocks.BLACK_WHITE_TILES.get()));
        simpleBlock(ModBlocks.BLACK_WHITE_TILES_SMALL.get(), cubeAll(ModBlocks.BLACK_WHITE_TILES_SMALL.get()));

        simpleBlock(ModBlocks.WHITE_TILE.get(), cubeAll(ModBlocks.WHITE_TILE.get()));
        simpleBlock(ModBlocks.LIGHT_GRAY_TILE.get(), cubeAll(ModBlocks.LIGHT_GRAY_TILE.get()));
        simpleBlock(ModBlocks.GRAY_TILE.get(), cubeAll(ModBlocks.GRAY_TILE.get()));
        simpleBlock(ModBlocks.BLACK_TILE.get(), cubeAll(ModBlocks.BLACK_TILE.get()));
        simpleBlock(ModBlocks.BROWN_TILE.get(), cubeAll(ModBlocks.BROWN_TILE.get()));
        simpleBlock(ModBlocks.RED_TILE.get(), cubeAll(ModBlocks.RED_TILE.get()));
        simpleBlock(ModBlocks.ORANGE_TILE.get(), cubeAll(ModBlocks.ORANGE_TILE.get()));
        simpleBlock(ModBlocks.YELLOW_TILE.get(), cubeAll(ModBlocks.YELLOW_TILE.get()));
        simpleBlock(ModBlocks.LIME_TILE.get(), cubeAll(ModBlocks.LIME_TILE.get()));
        simpleBlock(ModBlocks.GREEN_TILE.get(), cubeAll(ModBlocks.GREEN_TILE.get()));
        simpleBlock(ModBlocks.CYAN_TILE.get(), cubeAll(ModBlocks.CYAN_TILE.get()));
        simpleBlock(ModBlocks.LIGHT_BLUE_TILE.get(), cubeAll(ModBlocks.LIGHT_BLUE_TILE.get()));
        simpleBlock(ModBlocks.BLUE_TILE.get(), cubeAll(ModBlocks.BLUE_TILE.get()));
        simpleBlock(ModBlocks.PURPLE_TILE.get(), cubeAll(ModBlocks.PURPLE_TILE.get()));
        simpleBlock(ModBlocks.MAGENTA_TILE.get(), cubeAll(ModBlocks.MAGENTA_TILE.get()));
        simpleBlock(ModBlocks.PINK_TILE.get(), cubeAll(ModBlocks.PINK_TILE.get()));

        simpleBlock(ModBlocks.LIGHT_GRAY_DRYWALL.get(), cubeAll(ModBlocks.LIGHT_GRAY_DRYWALL.get()));
        simpleBlock(ModBlocks.GRAY_DRYWALL.get(), cubeAll(ModBlocks.GRAY_DRYWALL.get()));
        simpleBlock(ModBlocks.STARED_LIGHT_GRAY_DRYWALL.get(), cubeAll(ModBlocks.STARED_LIGHT_GRAY_DRYWALL.get()));
        simpleBlock(ModBlocks.STARED_GRAY_DRYWALL.get(), cubeAll(ModBlocks.STARED_GRAY_DRYWALL.get()));
        simpleBlock(ModBlocks.COLORED_STARED_LIGHT_GRAY_DRYWALL.get(), cubeAll(ModBlocks.COLORED_STARED_LIGHT_GRAY_DRYWALL.get()));
        simpleBlock(ModBlocks.COLORED_STARED_GRAY_DRYWALL.get(), cubeAll(ModBlocks.COLORED_STARED_GRAY_DRYWALL.get()));

        // Door textures are given as explicit paths, e.g. "bedroom_door_bottom" becomes
        // rasterpiece_theater:block/bedroom_door_bottom.
        doorBlock(ModBlocks.BEDROOM_DOOR.get(), blockTexture("rasterpiece_theater", "bedroom_door_bottom"), blockTexture("rasterpiece_theater", "bedroom_door_top"));
    }

    /**
     * Reads the registry key, so the block must already be registered when the generator runs.
     */
    private ResourceLocation key(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block);
    }

    /**
     * Places the texture in a subfolder named after subspace: a block keyed
     * rasterpiece_theater:white_tile with subspace "tiles" gives
     * rasterpiece_theater:block/tiles/white_tile.
     */
    public ResourceLocation blockTexture(Block block, String subspace) {
        ResourceLocation name = key(block);
        return ResourceLocation.fromNamespaceAndPath(name.getNamespace(), "block/" + subspace + "/" + name.getPath());
    }

    /**
     * Only prefixes "block/", with no lookup of any block.
     */
    public ResourceLocation blockTexture(String namespace, String texture) {
        return ResourceLocation.fromNamespaceAndPath(namespace, "block/" + texture);
    }

    /**
     * For every state, the LEFT property picks the model and FACING picks a turn about the
     * vertical axis.
     */
    public void monitorStackBlock(Block block, ModelFile front, ModelFile back) {
        getVariantBuilder(block).forAllStates(state -> {
            Direction facing = state.getValue(HorizontalDirectionalBlock.FACING);
            boolean left = state.getValue(MonitorStackBlock.LEFT);
            // NORTH and any unlisted direction get 0, then EAST 90, SOUTH 180, WEST 270, so both
            // models are expected to face north unrotated.
            int rotationY = switch (facing) {
                case EAST -> 90;
                case SOUTH -> 180;
                case WEST -> 270;
                default -> 0;
            };
            return ConfiguredModel.builder()
                    .modelFile(left ? front : back)
                    .rotationY(rotationY)
                    .build();
        });
    }

    /**
     * Same scheme as monitorStackBlock, with ArcadeBlock.TOP selecting between the upper and lower
     * halves.
     */
    public void arcadeBlock(Block block, ModelFile bottom, ModelFile top) {
        getVariantBuilder(block).forAllStates(state -> {
            Direction facing = state.getValue(HorizontalDirectionalBlock.FACING);
            boolean isTop = state.getValue(ArcadeBlock.TOP);
            // Uses the same facing-to-degrees table as monitorStackBlock, so both block kinds turn
            // alike.
            int rotationY = switch (facing) {
                case EAST -> 90;
                case SOUTH -> 180;
                case WEST -> 270;
                default -> 0;
            };
            // A TOP state shows the top model; every other state shows the bottom model.
            return ConfiguredModel.builder()
                    .modelFile(isTop ? top : bottom)
                    .rotationY(rotationY)
                    .build();
        });
    }
}

/*
 * Declares the mod's blocks on one DeferredRegister for the rasterpiece_theater namespace. Each
 * field passes a factory to REGISTER and keeps the DeferredBlock handle it returns. The register
 * runs each factory at block registration, so a handle resolves only after that point. Entries
 * vary by block class, properties, map colour and, for a few, an overridden shape. Two shared
 * Properties objects serve the tile and drywall families.
 */
package com.ixletro.rasterpiece_theater.blocks;

import com.ixletro.rasterpiece_theater.blocks.modular.doors.ModularBlastdoorBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    /**
     * The string given here is the namespace, so each name below becomes an id such as
     * rasterpiece_theater:white_tile.
     */
    public static final DeferredRegister.Blocks REGISTER = DeferredRegister.createBlocks("rasterpiece_theater");

    /**
     * Its static fields are initialized, and so added to REGISTER, when this nested class is first
     * initialized. That happens separately from the initialization of ModBlocks itself.
     */
    public class CampaignBlocks {
        /**
         * This prefix is joined to each name, so SPAWN_BLOCK is registered as
         * campaign_spawn_block.
         */
        public static final String CAMPAIGN_ID = "campaign_";
        /**
         * All four campaign blocks are plain Blocks with hardness and explosion resistance of
         * 9999.
         */
        public static final DeferredBlock<? extends Block> SPAWN_BLOCK = REGISTER.register(CAMPAIGN_ID + "spawn_block", registryName ->
                new Block(BlockBehaviour.Properties.of().strength(9999f, 9999f)));
        public static final DeferredBlock<? extends Block> TRIGGER_BLOCK = REGISTER.register(CAMPAIGN_ID + "trigger_block", registryName ->
                new Block(BlockBehaviour.Properties.of().strength(9999f, 9999f)));
        public static final DeferredBlock<? extends Block> CUTSCENE_BLOCK = REGISTER.register(CAMPAIGN_ID + "cutscene_block", registryName ->
                new Block(BlockBehaviour.Properties.of().strength(9999f, 9999f)));
        public static final DeferredBlock<? extends Block> PERCENT_BLOCK = REGISTER.register(CAMPAIGN_ID + "percent_block", registryName ->
                new Block(BlockBehaviour.Properties.of().strength(9999f, 9999f)));
    }

    /**
     * Hardness 1.5 and explosion resistance 6.0. The tile and checkered-wall entries below all
     * share this object, and each calls mapColor on it.
     */
    public final static BlockBehaviour.Properties TILE_PROPERTIES = BlockBehaviour.Properties.of().strength(1.5F, 6.0F);
    /**
     * Same strength values as TILE_PROPERTIES but a separate object, used only by the drywall
     * family.
     */
    public final static BlockBehaviour.Properties DRYWALL_PROPERTIES = BlockBehaviour.Properties.of().strength(1.5F, 6.0F);

    /**
     * box(2,0,2,14,10,14) spans 12 by 12 sixteenths, centred horizontally, and is 10 high. It is
     * square about the centre, so it returns the same shape for every FACING without rotation.
     */
    public final static DeferredBlock<? extends Block> OLD_MONITOR = REGISTER.register("old_monitor", registryName -> new BasicDirectionalBlock(BlockBehaviour.Properties.of().strength(1.5F, 3.0F)){
        @Override
        protected VoxelShape getShape(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
            return Block.box(2.0,0.0,2.0,14.0,10.0,14.0);
        }
    });
    /**
     * Same fixed 12 by 10 by 12 box as OLD_MONITOR.
     */
    public final static DeferredBlock<? extends Block> OLD_MONITOR_HANGING = REGISTER.register("old_monitor_hanging", registryName -> new BasicDirectionalBlock(BlockBehaviour.Properties.of().strength(1.5F, 3.0F)){
        @Override
        protected VoxelShape getShape(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
            return Block.box(2.0,0.0,2.0,14.0,10.0,14.0);
        }
    });
    /**
     * Both halves that MonitorStackBlock places get this one fixed box, whatever their LEFT value
     * or FACING.
     */
    public final static DeferredBlock<? extends Block> OLD_MONITOR_STACK = REGISTER.register("old_monitor_stack", registryName -> new MonitorStackBlock(BlockBehaviour.Properties.of().strength(1.5F, 3.0F)){
        @Override
        protected VoxelShape getShape(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
            return Block.box(2.0,0.0,2.0,14.0,10.0,14.0);
        }
    });
    /**
     * Both arcade colours use ArcadeBlock with identical properties, so only their registry names
     * differ.
     */
    public final static DeferredBlock<? extends Block> BLUE_ARCADE = REGISTER.register("blue_arcade", registryName -> new ArcadeBlock(BlockBehaviour.Properties.of().strength(1.5F, 3.0F)));
    public final static DeferredBlock<? extends Block> PURPLE_ARCADE = REGISTER.register("purple_arcade", registryName -> new ArcadeBlock(BlockBehaviour.Properties.of().strength(1.5F, 3.0F)));
    public final static DeferredBlock<? extends Block> WOODEN_SUN = REGISTER.register("wooden_sun", registryName -> new BasicDirectionalBlock(BlockBehaviour.Properties.of().strength(1.5F, 3.0F).sound(SoundType.WOOD)){
        @Override
        protected VoxelShape getShape(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
            // A panel two sixteenths thick that fills the z 14 to 16 slab. It is passed to
            // ShapeRotation.rotate with the block's FACING.
            return ShapeRotation.rotate(box(0,0,14,16,16,16),blockState.getValue(FACING));
        }
    });
    /**
     * No getShape override, so the shape comes from BasicDirectionalBlock.
     */
    public final static DeferredBlock<? extends Block> MODERN_CUPCAKE = REGISTER.register("modern_cupcake", registryName -> new BasicDirectionalBlock(BlockBehaviour.Properties.of().strength(1.5F, 3.0F).sound(SoundType.WOOD)));
    /**
     * registerSimpleBlock builds a plain Block with default properties under the given name.
     */
    public final static DeferredBlock<? extends Block> BLACK_WHITE_TILES = REGISTER.registerSimpleBlock("black_white_tiles");
    public final static DeferredBlock<? extends Block> BLACK_WHITE_TILES_SMALL = REGISTER.registerSimpleBlock("black_white_tiles_small");
    /**
     * Properties.of() with no strength call keeps the default values.
     */
    public final static DeferredBlock<? extends Block> CAMERA = REGISTER.register("camera", registryName -> new CameraBlock(BlockBehaviour.Properties.of()));

    /**
     * All five checkered walls are CheckeredWallBlock instances on TILE_PROPERTIES with the SNOW
     * map colour, and they differ only in registry name.
     */
    public final static DeferredBlock<? extends Block> BLACK_FRAMED_WALL = REGISTER.register("black_framed_wall", registryName -> new CheckeredWallBlock(TILE_PROPERTIES.mapColor(MapColor.SNOW)));
    public final static DeferredBlock<? extends Block> RETRO_BLACK_CHECKERED_WALL = REGISTER.register("retro_black_checkered_wall", registryName -> new CheckeredWallBlock(TILE_PROPERTIES.mapColor(MapColor.SNOW)));
    public final static DeferredBlock<? extends Block> RETRO_RED_CHECKERED_WALL = REGISTER.register("retro_red_checkered_wall", registryName -> new CheckeredWallBlock(TILE_PROPERTIES.mapColor(MapColor.SNOW)));
    public final static DeferredBlock<? extends Block> BLACK_CHECKERED_WALL = REGISTER.register("black_checkered_wall", registryName -> new CheckeredWallBlock(TILE_PROPERTIES.mapColor(MapColor.SNOW)));
    public final static DeferredBlock<? extends Block> RED_CHECKERED_WALL = REGISTER.register("red_checkered_wall", registryName -> new CheckeredWallBlock(TILE_PROPERTIES.mapColor(MapColor.SNOW)));

    /**
     * The vanilla DoorBlock with the OAK BlockSetType, which supplies oak door sounds and lets
     * players open the door by hand.
     */
    public final static DeferredBlock<? extends Block> BEDROOM_DOOR = REGISTER.register("bedroom_door", registryName -> new DoorBlock(BlockSetType.OAK,BlockBehaviour.Properties.of().mapColor(MapColor.SNOW)));
    /**
     * Registered as a plain Block with only the SNOW map colour set.
     */
    public final static DeferredBlock<? extends Block> LARGE_BEDROOM_DOOR = REGISTER.register("large_bedroom_door", registryName -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.SNOW)));
    /**
     * ModularBlastdoorBlock receives default Properties.of().
     */
    public final static DeferredBlock<? extends Block> BLASTDOOR = REGISTER.register("blastdoor", registryName -> new ModularBlastdoorBlock(BlockBehaviour.Properties.of()));

    /**
     * Sixteen tile colours, one Block each on TILE_PROPERTIES. Only the map colour changes, and
     * lime uses COLOR_LIGHT_GREEN.
     */
    public final static DeferredBlock<? extends Block> WHITE_TILE = REGISTER.register("white_tile", registryName -> new Block(TILE_PROPERTIES.mapColor(MapColor.SNOW)));
    public final static DeferredBlock<? extends Block> LIGHT_GRAY_TILE = REGISTER.register("light_gray_tile", registryName -> new Block(TILE_PROPERTIES.mapColor(MapColor.COLOR_LIGHT_GRAY)));
    public final static DeferredBlock<? extends Block> GRAY_TILE = REGISTER.register("gray_tile", registryName -> new Block(TILE_PROPERTIES.mapColor(MapColor.COLOR_GRAY)));
    public final static DeferredBlock<? extends Block> BLACK_TILE = REGISTER.register("black_tile", registryName -> new Block(TILE_PROPERTIES.mapColor(MapColor.COLOR_BLACK)));
    public final static DeferredBlock<? extends Block> BROWN_TILE = REGISTER.register("brown_tile", registryName -> new Block(TILE_PROPERTIES.mapColor(MapColor.COLOR_BROWN)));
    public final static DeferredBlock<? extends Block> RED_TILE = REGISTER.register("red_tile", registryName -> new Block(TILE_PROPERTIES.mapColor(MapColor.COLOR_RED)));
    public final static DeferredBlock<? extends Block> ORANGE_TILE = REGISTER.register("orange_tile", registryName -> new Block(TILE_PROPERTIES.mapColor(MapColor.COLOR_ORANGE)));
    public final static DeferredBlock<? extends Block> YELLOW_TILE = REGISTER.register("yellow_tile", registryName -> new Block(TILE_PROPERTIES.mapColor(MapColor.COLOR_YELLOW)));
    public final static DeferredBlock<? extends Block> LIME_TILE = REGISTER.register("lime_tile", registryName -> new Block(TILE_PROPERTIES.mapColor(MapColor.COLOR_LIGHT_GREEN)));
    public final static DeferredBlock<? extends Block> GREEN_TILE = REGISTER.register("green_tile", registryName -> new Block(TILE_PROPERTIES.mapColor(MapColor.COLOR_GREEN)));
    public final static DeferredBlock<? extends Block> CYAN_TILE = REGISTER.register("cyan_tile", registryName -> new Block(TILE_PROPERTIES.mapColor(MapColor.COLOR_CYAN)));
    public final static DeferredBlock<? extends Block> LIGHT_BLUE_TILE = REGISTER.register("light_blue_tile", registryName -> new Block(TILE_PROPERTIES.mapColor(MapColor.COLOR_LIGHT_BLUE)));
    public final static DeferredBlock<? extends Block> BLUE_TILE = REGISTER.register("blue_tile", registryName -> new Block(TILE_PROPERTIES.mapColor(MapColor.COLOR_BLUE)));
    public final static DeferredBlock<? extends Block> PURPLE_TILE = REGISTER.register("purple_tile", registryName -> new Block(TILE_PROPERTIES.mapColor(MapColor.COLOR_PURPLE)));
    public final static DeferredBlock<? extends Block> MAGENTA_TILE = REGISTER.register("magenta_tile", registryName -> new Block(TILE_PROPERTIES.mapColor(MapColor.COLOR_MAGENTA)));
    public final static DeferredBlock<? extends Block> PINK_TILE = REGISTER.register("pink_tile", registryName -> new Block(TILE_PROPERTIES.mapColor(MapColor.COLOR_PINK)));

    /**
     * Six drywall variants on DRYWALL_PROPERTIES. Each light gray name maps to COLOR_LIGHT_GRAY
     * and each plain gray name to COLOR_GRAY, whatever the stared or colored prefix.
     */
    public final static DeferredBlock<? extends Block> LIGHT_GRAY_DRYWALL = REGISTER.register("light_gray_drywall", registryName -> new Block(DRYWALL_PROPERTIES.mapColor(MapColor.COLOR_LIGHT_GRAY)));
    public final static DeferredBlock<? extends Block> GRAY_DRYWALL = REGISTER.register("gray_drywall", registryName -> new Block(DRYWALL_PROPERTIES.mapColor(MapColor.COLOR_GRAY)));
    public final static DeferredBlock<? extends Block> STARED_LIGHT_GRAY_DRYWALL = REGISTER.register("stared_light_gray_drywall", registryName -> new Block(DRYWALL_PROPERTIES.mapColor(MapColor.COLOR_LIGHT_GRAY)));
    public final static DeferredBlock<? extends Block> STARED_GRAY_DRYWALL = REGISTER.register("stared_gray_drywall", registryName -> new Block(DRYWALL_PROPERTIES.mapColor(MapColor.COLOR_GRAY)));
    public final static DeferredBlock<? extends Block> COLORED_STARED_LIGHT_GRAY_DRYWALL = REGISTER.register("colored_stared_light_gray_drywall", registryName -> new Block(DRYWALL_PROPERTIES.mapColor(MapColor.COLOR_LIGHT_GRAY)));
    public final static DeferredBlock<? extends Block> COLORED_STARED_GRAY_DRYWALL = REGISTER.register("colored_stared_gray_drywall", registryName -> new Block(DRYWALL_PROPERTIES.mapColor(MapColor.COLOR_GRAY)));
}

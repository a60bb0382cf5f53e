// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/** The few vanilla blocks the mod names, plus planks (flammable) for fire; all full cubes but air and fire. */
public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().air()));
    public static final Block STONE = register("stone");
    public static final Block GRASS_BLOCK = register("grass_block");
    public static final Block DIRT = register("dirt");
    public static final Block PODZOL = register("podzol");
    public static final Block MYCELIUM = register("mycelium");
    public static final Block DIRT_PATH = register("dirt_path");
    public static final Block BRICKS = register("bricks");
    public static final Block BEDROCK = register("bedrock");
    public static final Block OBSIDIAN = register("obsidian");
    public static final Block CRYING_OBSIDIAN = register("crying_obsidian");
    public static final Block DEEPSLATE = register("deepslate");
    /**
     * Moss carpet, pointed dripstone, the sculk sensors and shrieker, the bed, vault, enchanting
     * table and stonecutter are plain blocks here, without the game's smaller shapes, states or
     * block entities.
     */
    public static final Block MOSS_CARPET = register("moss_carpet");
    public static final Block MOSS_BLOCK = register("moss_block");
    public static final Block POINTED_DRIPSTONE = register("pointed_dripstone");
    public static final Block DRIPSTONE_BLOCK = register("dripstone_block");
    public static final Block SCULK = register("sculk");
    public static final Block SCULK_SENSOR = register("sculk_sensor");
    public static final Block CALIBRATED_SCULK_SENSOR = register("calibrated_sculk_sensor");
    public static final Block SCULK_SHRIEKER = register("sculk_shrieker");
    public static final Block BLACK_BED = register("black_bed");
    public static final Block BLACK_WOOL = register("black_wool");
    public static final Block VAULT = register("vault");
    public static final Block ENCHANTING_TABLE = register("enchanting_table");
    public static final Block RESPAWN_ANCHOR = register("respawn_anchor");
    public static final Block STONECUTTER = register("stonecutter");
    public static final Block OAK_PLANKS = register("oak_planks", new Block(Properties.of().ignitedByLava()));
    public static final Block FIRE = register("fire", new FireBlock(Properties.of().noCollission()));

    private static Block register(String name) { return register(name, new Block(Properties.of())); }
    private static Block register(String name, Block block) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block); }
}

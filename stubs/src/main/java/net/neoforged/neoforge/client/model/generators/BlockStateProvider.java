// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Writes assets/<ns>/blockstates/<path>.json per block given a state, and the block models made
 * through models() to assets/<ns>/models/block/<name>.json.
 */
public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    protected final String modid;
    private final BlockModelProvider blockModels;
    private final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(output, modid, exFileHelper);
    }

    protected abstract void registerStatesAndModels();

    @Override
    public void run() throws IOException {
        blockModels.generatedModels.clear();
        registeredBlocks.clear();
        registerStatesAndModels();
        blockModels.writeModels();
        for (Map.Entry<Block, VariantBlockStateBuilder> e : registeredBlocks.entrySet()) {
            ResourceLocation key = key(e.getKey());
            DataProvider.save(e.getValue().toJson(), output.getOutputFolder().resolve("assets/" + key.getNamespace() + "/blockstates/" + key.getPath() + ".json"));
        }
    }

    @Override
    public String getName() { return "Block States: " + modid; }

    public BlockModelProvider models() { return blockModels; }

    public ResourceLocation modLoc(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }
    public ResourceLocation mcLoc(String name) { return ResourceLocation.withDefaultNamespace(name); }

    private ResourceLocation key(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block);
    }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation name = key(block);
        return ResourceLocation.fromNamespaceAndPath(name.getNamespace(), "block/" + name.getPath());
    }

    public ModelFile cubeAll(Block block) {
        return models().cubeAll(key(block).getPath(), blockTexture(block));
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new);
    }

    /** One variant "" for every state. */
    public void simpleBlock(Block block, ModelFile model) {
        getVariantBuilder(block).variants.put("", ConfiguredModel.builder().modelFile(model).build());
    }

    /** Turned by the "facing" value: north 0, east 90, south 180, west 270. */
    public void horizontalBlock(Block block, ModelFile model) {
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(model)
                .rotationY(rotationY(state))
                .build());
    }

    /** Models <name>_bottom and <name>_top chosen by the "half" value, turned by "facing". */
    public void doorBlock(Block block, ResourceLocation bottom, ResourceLocation top) {
        // Only the closed left-hinge models are made, and the hinge and open values are ignored,
        // so every door state shares them with the plain facing turn (north 0, east 90).
        // NeoForge's doorBlock makes eight models, one per half, hinge and open combination, and
        // adds 90 to the facing turn, giving north 270 and east 0 for a closed left-hinge door.
        String name = key(block).getPath();
        ModelFile bottomModel = models().withExistingParent(name + "_bottom", mcLoc("block/door_bottom_left"))
                .texture("bottom", bottom).texture("top", top);
        ModelFile topModel = models().withExistingParent(name + "_top", mcLoc("block/door_top_left"))
                .texture("bottom", bottom).texture("top", top);
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder()
                .modelFile("upper".equals(valueName(state, "half")) ? topModel : bottomModel)
                .rotationY(rotationY(state))
                .build());
    }

    private static int rotationY(BlockState state) {
        String facing = valueName(state, "facing");
        if (facing == null) return 0;
        return switch (facing) {
            case "east" -> 90;
            case "south" -> 180;
            case "west" -> 270;
            default -> 0;
        };
    }

    private static String valueName(BlockState state, String propertyName) {
        for (Property<?> p : state.getBlock().getStateDefinition().getProperties())
            if (p.getName().equals(propertyName)) return VariantBlockStateBuilder.valueName(state, p);
        return null;
    }
}

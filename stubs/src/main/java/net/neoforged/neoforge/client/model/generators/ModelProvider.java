// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Models by name under one folder ("block" or "item"); asking for a name twice gives the same
 * builder, and the helper counts it as existing from then on. Writes
 * assets/<ns>/models/<folder>/<name>.json. A parent must be in a known resource pack.
 */
public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    protected final String folder;
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();
    private final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;

    protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public T getBuilder(String path) {
        ResourceLocation loc = path.contains(":") ? ResourceLocation.parse(path) : ResourceLocation.fromNamespaceAndPath(modid, path);
        if (!loc.getPath().contains("/")) loc = loc.withPrefix(folder + "/");
        existingFileHelper.trackGenerated(loc, "models", ".json");
        return generatedModels.computeIfAbsent(loc, l -> factory.apply(l, existingFileHelper));
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        if (!existingFileHelper.exists(parent, "models", ".json"))
            throw new IllegalStateException("Model " + parent + " does not exist in any known resource pack");
        return getBuilder(name).parent(new ModelFile.UncheckedModelFile(parent));
    }

    public ResourceLocation modLoc(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }
    public ResourceLocation mcLoc(String name) { return ResourceLocation.withDefaultNamespace(name); }

    @Override
    public void run() throws IOException {
        generatedModels.clear();
        registerModels();
        writeModels();
    }

    void writeModels() throws IOException {
        for (T model : generatedModels.values()) {
            ResourceLocation loc = model.getLocation();
            DataProvider.save(model.toJson(), output.getOutputFolder().resolve("assets/" + loc.getNamespace() + "/models/" + loc.getPath() + ".json"));
        }
    }
}

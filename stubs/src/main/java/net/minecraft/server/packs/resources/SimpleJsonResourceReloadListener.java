// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;

/** Reads every data/<namespace>/<directory>/**.json, keyed by id without the folder and extension, then applies them. */
public abstract class SimpleJsonResourceReloadListener implements PreparableReloadListener {
    private final Gson gson;
    private final String directory;

    public SimpleJsonResourceReloadListener(Gson gson, String directory) {
        this.gson = gson;
        this.directory = directory;
    }

    protected Map<ResourceLocation, JsonElement> prepare(ResourceManager resourceManager, ProfilerFiller profiler) {
        Map<ResourceLocation, JsonElement> out = new HashMap<>();
        resourceManager.listResources(directory, id -> id.getPath().endsWith(".json")).forEach((file, resource) -> {
            String path = file.getPath();
            ResourceLocation id = file.withPath(path.substring(directory.length() + 1, path.length() - ".json".length()));
            // The game logs a file that fails to read or parse and skips it; here an IOException,
            // or a parse error from Gson, stops the whole load instead.
            try (Reader reader = resource.openAsReader()) {
                if (out.putIfAbsent(id, gson.fromJson(reader, JsonElement.class)) != null) throw new IllegalStateException("Duplicate data file ignored with ID " + id);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return out;
    }

    protected abstract void apply(Map<ResourceLocation, JsonElement> objects, ResourceManager resourceManager, ProfilerFiller profiler);

    @Override public void reload(ResourceManager resourceManager) {
        // The game's listeners prepare off the main thread and apply on it later; this stub runs
        // both steps at once on the caller's thread.
        apply(prepare(resourceManager, ProfilerFiller.NONE), resourceManager, ProfilerFiller.NONE);
    }
}

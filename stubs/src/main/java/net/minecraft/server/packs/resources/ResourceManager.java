// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.Reader;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    /** Every file under data/<namespace>/<path>/ whose id passes the filter, by its full id (path with folder and extension). */
    Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter);

    interface Resource {
        Reader openAsReader() throws IOException;
    }
}

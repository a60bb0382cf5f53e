// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.neoforged.neoforge.common.data;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

/**
 * Tells whether a resource, assets/<ns>/<folder>/<path><suffix>, is in a known resource pack: the
 * game's own namespace minecraft, the mods' resources (found through the class loader, as the
 * launcher finds the mods), or generated earlier in the same run.
 */
public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    public ExistingFileHelper() {
    }

    public boolean exists(ResourceLocation loc, String folder, String suffix) {
        String file = file(loc, folder, suffix);
        return loc.getNamespace().equals("minecraft") || generated.contains(file) || ClassLoader.getSystemResource(file) != null;
    }

    public void trackGenerated(ResourceLocation loc, String folder, String suffix) {
        generated.add(file(loc, folder, suffix));
    }

    private static String file(ResourceLocation loc, String folder, String suffix) {
        return "assets/" + loc.getNamespace() + "/" + folder + "/" + loc.getPath() + suffix;
    }
}

// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

/** Data packs as folders, each holding data/<namespace>/...; a later folder's file replaces an earlier one's. */
public class FolderResourceManager implements ResourceManager {
    private final List<Path> packs;

    public FolderResourceManager(List<Path> packs) { this.packs = List.copyOf(packs); }

    @Override public Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> out = new TreeMap<>();
        for (Path pack : packs) {
            Path data = pack.resolve("data");
            if (!Files.isDirectory(data)) continue;
            try (Stream<Path> namespaces = Files.list(data)) {
                for (Path ns : namespaces.toList()) {
                    Path dir = ns.resolve(path);
                    if (!Files.isDirectory(dir)) continue;
                    try (Stream<Path> files = Files.walk(dir)) {
                        for (Path file : files.filter(Files::isRegularFile).toList()) {
                            String rel = ns.relativize(file).toString().replace('\\', '/');
                            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(ns.getFileName().toString(), rel);
                            if (filter.test(id)) out.put(id, () -> Files.newBufferedReader(file));
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return out;
    }
}

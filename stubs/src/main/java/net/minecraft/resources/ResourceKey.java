// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.resources;

/** Names a registry (or an entry of one): the registry's id and the location. */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<net.minecraft.core.Registry<T>> createRegistryKey(ResourceLocation location) {
        return new ResourceKey<>(ResourceLocation.withDefaultNamespace("root"), location);
    }
}

// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Entries by id, in the order they were registered. An unknown id gives the default entry where
 * the registry has one (air for blocks and items), else null.
 */
public class Registry<T> implements Iterable<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new java.util.IdentityHashMap<>();
    private final ResourceLocation defaultId;

    public Registry(ResourceKey<Registry<T>> key, String defaultId) {
        this.key = key;
        this.defaultId = defaultId == null ? null : ResourceLocation.withDefaultNamespace(defaultId);
    }

    public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
        registry.add(id, value);
        return value;
    }

    @SuppressWarnings("unchecked")
    private void add(ResourceLocation id, Object value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        byId.put(id, (T) value);
        byValue.put((T) value, id);
    }

    public ResourceKey<Registry<T>> key() { return key; }
    public ResourceLocation getKey(T value) { return byValue.containsKey(value) ? byValue.get(value) : defaultId; }
    public T get(ResourceLocation id) { T v = byId.get(id); return v != null || defaultId == null ? v : byId.get(defaultId); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }
    @Override public java.util.Iterator<T> iterator() { return byId.values().iterator(); }
}

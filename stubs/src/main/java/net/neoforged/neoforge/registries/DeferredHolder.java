// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Looks its value up in the registry; reading it before its registry event has run fails. */
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final ResourceLocation id;

    protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        this.registryKey = registryKey;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override public T get() {
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES)
            if (registry.key().equals(registryKey) && registry.containsKey(id)) return (T) registry.get(id);
        throw new NullPointerException("Trying to access unbound value: " + id);
    }

    @Override public R value() { return get(); }
    public ResourceLocation getId() { return id; }

    @Override public boolean equals(Object o) { return o instanceof DeferredHolder<?, ?> h && h.registryKey.equals(registryKey) && h.id.equals(id); }
    @Override public int hashCode() { return id.hashCode(); }
    @Override public String toString() { return id.toString(); }
}

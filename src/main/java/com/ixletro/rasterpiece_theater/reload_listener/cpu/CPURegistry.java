/*
 * Keeps the CPU profiles loaded by CPUReloadListener in a static map keyed by their resource
 * location.
 */
package com.ixletro.rasterpiece_theater.reload_listener.cpu;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class CPURegistry {

    private static final Map<ResourceLocation, CPUData> CPUS = new HashMap<>();

    public static void clear() {
        CPUS.clear();
    }

    public static void register(ResourceLocation id, CPUData cpu) {
        CPUS.put(id, cpu);
    }

    /**
     * Returns null for an id that has no loaded profile.
     */
    public static CPUData get(ResourceLocation id) {
        return CPUS.get(id);
    }

    public static Map<ResourceLocation, CPUData> getAll() { return CPUS; }

}

/*
 * Keeps CPU definitions in one static map that all callers share; the reload listener clears and
 * refills it, and lookups read it by id.
 */
package com.ixletro.rasterpiece_theater.cpu;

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

    public static CPUData get(ResourceLocation id) {
        return CPUS.get(id);
    }

    /**
     * Returns the live map itself, not a copy, so changes made through it alter the registry.
     */
    public static Map<ResourceLocation, CPUData> getAll() {
        return CPUS;
    }
}

/*
 * Holds the block replacement entries loaded from data packs in a static map keyed by resource
 * location. BlockReplacementMapReloadListener clears and refills it on each reload, and callers
 * then ask whether a block has an entry and which block it turns into.
 */
package com.ixletro.rasterpiece_theater.reload_listener;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockReplacementMapRegistry {

	private static final Map<ResourceLocation, BlockReplacementMapData> BLOCK_REPLACEMENT_MAPS = new HashMap<>();

	public static void clear() {
		BLOCK_REPLACEMENT_MAPS.clear();
	}

	public static void register(ResourceLocation id, BlockReplacementMapData data) {
		BLOCK_REPLACEMENT_MAPS.put(id, data);
	}

	public static boolean has(Block block) {
		return get(block) != null;
	}

	public static BlockReplacementMapData get(Block block) {
		// Lookup key is the block's item string, e.g. "minecraft:stone": the id the listener gives
		// data/minecraft/block_replacement_map/stone.json.
		return BLOCK_REPLACEMENT_MAPS.get(ResourceLocation.parse(block.asItem().toString()));
	}

	/**
	 * Returns the live map itself, so any change made through it changes the registry.
	 */
	public static Map<ResourceLocation, BlockReplacementMapData> getAll() {
		return BLOCK_REPLACEMENT_MAPS;
	}

}

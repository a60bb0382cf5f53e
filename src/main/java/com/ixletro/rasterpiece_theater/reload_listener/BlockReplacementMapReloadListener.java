/*
 * Loads every JSON file under the block_replacement_map folder of the loaded data packs and turns
 * each one into a registry entry. The file's own id is the key, so the file name picks the block
 * being replaced, and its "to" field names the block it becomes. Each reload empties the registry
 * first, so entries from removed files do not survive.
 */
package com.ixletro.rasterpiece_theater.reload_listener;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixletro.rasterpiece_theater.RasterpieceTheater;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.level.block.Block;

public class BlockReplacementMapReloadListener extends SimpleJsonResourceReloadListener {

	private static final Gson GSON = new Gson();

	public BlockReplacementMapReloadListener() {
		super(GSON, "block_replacement_map");
	}

	@Override
	protected void apply(Map<ResourceLocation, JsonElement> objects, ResourceManager resourceManager,
			ProfilerFiller profiler) {
		BlockReplacementMapRegistry.clear();
		for (Map.Entry<ResourceLocation, JsonElement> entry : objects.entrySet()) {
			ResourceLocation id = entry.getKey();
			JsonObject json = entry.getValue().getAsJsonObject();

			// A file with no "to" field is skipped without any message.
			if (json != null && json.has("to")) {
				ResourceLocation toId = ResourceLocation.parse(json.get("to").getAsString());
				// An id that names no registered block is reported and gets no replacement entry.
				if (!BuiltInRegistries.BLOCK.containsKey(toId)) {
					RasterpieceTheater.LOGGER.error("Unknown block {} in block replacement map {}", toId, id);
					continue;
				}
				// The block object itself is stored rather than its id, so lookups later need no
				// second registry access.
				Block toBlock = BuiltInRegistries.BLOCK.get(toId);
				BlockReplacementMapRegistry.register(id, new BlockReplacementMapData(toBlock));
			}
		}
	}
}

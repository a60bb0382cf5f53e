// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.client.resources.model;

import net.minecraft.world.level.block.state.BlockState;

/** Plain: only knows the state it is the model of. */
public record BakedModel(BlockState state) {
}

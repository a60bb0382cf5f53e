// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package com.mojang.blaze3d.vertex;

/** Plain: takes no vertices. */
public interface VertexConsumer {
}

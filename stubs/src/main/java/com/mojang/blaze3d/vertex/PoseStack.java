// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package com.mojang.blaze3d.vertex;

/** Plain: nothing is transformed or drawn. */
public class PoseStack {
}

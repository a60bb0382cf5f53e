// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package com.mojang.blaze3d.systems;

/** Nothing is drawn here, so these do nothing. */
public final class RenderSystem {
    public static void enableBlend() {
    }

    public static void disableBlend() {
    }
}

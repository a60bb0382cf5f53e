// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.neoforged.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }

// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.sounds;

public record SoundEvent(String name) {
}

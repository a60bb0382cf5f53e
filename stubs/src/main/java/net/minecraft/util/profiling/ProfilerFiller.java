// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    ProfilerFiller NONE = new ProfilerFiller() { };
}

// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.server.packs.resources;

/** Reads data from the loaded packs when server data is (re)loaded. */
public interface PreparableReloadListener {
    void reload(ResourceManager resourceManager);
}

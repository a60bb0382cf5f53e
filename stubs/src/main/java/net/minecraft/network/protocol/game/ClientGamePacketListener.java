// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.network.protocol.game;

/** The client's side of the game connection. */
public interface ClientGamePacketListener { }

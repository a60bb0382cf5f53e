// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.network.protocol;

/** A message for the side whose listener is T; nothing is sent here. */
public interface Packet<T> { }

// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package com.mojang.serialization;

public interface MapCodec<A> {
}

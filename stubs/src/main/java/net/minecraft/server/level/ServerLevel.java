// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

/** The integrated server's world. */
public class ServerLevel extends Level {
    public ServerLevel() { super(false); }
}

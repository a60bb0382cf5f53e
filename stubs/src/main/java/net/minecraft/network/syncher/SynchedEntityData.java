// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.network.syncher;

/** Values kept in step between server and client; the mod defines none. */
public class SynchedEntityData {
    public static class Builder {
        public SynchedEntityData build() { return new SynchedEntityData(); }
    }
}

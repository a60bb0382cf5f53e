// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.neoforged.neoforge.common.data;

/** Plain: nothing is checked for existence here. */
public class ExistingFileHelper {
    public ExistingFileHelper() {
    }
}

// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.client.gui.components;

/** Only a field type of the title screen here; it draws nothing. */
public class LogoRenderer {
}

// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.neoforged.fml.event;

/** Marks the events that belong on a mod's own bus. */
public interface IModBusEvent {
}

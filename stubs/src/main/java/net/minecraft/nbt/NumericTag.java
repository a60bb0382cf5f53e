// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.nbt;

/** A byte, int or float value, told apart by its id. */
public record NumericTag(byte getId, Number value) implements Tag {
    public float getAsFloat() { return value.floatValue(); }
}

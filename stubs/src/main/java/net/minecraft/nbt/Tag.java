// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_BYTE = 1, TAG_INT = 3, TAG_FLOAT = 5, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10;

    byte getId();

    /** Copies containers; value tags are immutable and stand for themselves. */
    default Tag copy() { return this; }

    default String getAsString() { return toString(); }
}

// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.network.chat;

/**
 * Text shown to a player. No language is loaded here, so a translatable text reads as its key.
 */
public record Component(String text, boolean translatable) {
    public static Component translatable(String key) { return new Component(key, true); }
    public static Component literal(String text) { return new Component(text, false); }
    public static Component empty() { return literal(""); }
    public String getString() { return text; }
    @Override public String toString() { return text; }
}

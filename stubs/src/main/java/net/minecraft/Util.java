// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft;

public class Util {
    /** Added to the clock, so a test can move time on without waiting. */
    public static long clockOffset;

    public static long getMillis() {
        return System.nanoTime() / 1_000_000L + clockOffset;
    }
}

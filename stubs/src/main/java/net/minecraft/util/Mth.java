// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.util;

public class Mth {
    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float lerp(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /** Maps value from [fromMin, fromMax] to [toMin, toMax], held inside the target range. */
    public static float clampedMap(float value, float fromMin, float fromMax, float toMin, float toMax) {
        return lerp(clamp((value - fromMin) / (fromMax - fromMin), 0.0F, 1.0F), toMin, toMax);
    }

    public static float sin(float value) {
        return (float) Math.sin(value);
    }

    public static int ceil(double value) {
        return (int) Math.ceil(value);
    }
}

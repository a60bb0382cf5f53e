// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.world.level.material;

public record MapColor(int id) {
    public static final MapColor NONE = new MapColor(0), SNOW = new MapColor(8), COLOR_LIGHT_GRAY = new MapColor(22), COLOR_GRAY = new MapColor(21),
            COLOR_BLACK = new MapColor(29), COLOR_BROWN = new MapColor(26), COLOR_RED = new MapColor(28), COLOR_ORANGE = new MapColor(15),
            COLOR_YELLOW = new MapColor(18), COLOR_LIGHT_GREEN = new MapColor(19), COLOR_GREEN = new MapColor(27), COLOR_CYAN = new MapColor(23),
            COLOR_LIGHT_BLUE = new MapColor(17), COLOR_BLUE = new MapColor(25), COLOR_PURPLE = new MapColor(24), COLOR_MAGENTA = new MapColor(16),
            COLOR_PINK = new MapColor(20);
}

// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent IRON_DOOR_OPEN = new SoundEvent("block.iron_door.open");
    public static final SoundEvent IRON_DOOR_CLOSE = new SoundEvent("block.iron_door.close");
}

// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The rotation that mirroring amounts to for a block facing the given way. */
    public Rotation getRotation(Direction facing) {
        boolean alongZ = facing == Direction.NORTH || facing == Direction.SOUTH;
        return switch (this) {
            case NONE -> Rotation.NONE;
            case LEFT_RIGHT -> alongZ ? Rotation.CLOCKWISE_180 : Rotation.NONE;
            case FRONT_BACK -> alongZ ? Rotation.NONE : Rotation.CLOCKWISE_180;
        };
    }
}

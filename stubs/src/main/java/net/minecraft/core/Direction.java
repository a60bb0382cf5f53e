// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x, y, z;

    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int getStepX() { return x; }
    public int getStepY() { return y; }
    public int getStepZ() { return z; }

    public Direction getOpposite() {
        return switch (this) { case DOWN -> UP; case UP -> DOWN; case NORTH -> SOUTH; case SOUTH -> NORTH; case WEST -> EAST; case EAST -> WEST; };
    }

    /** Turns a quarter clockwise seen from above: north, east, south, west. */
    public Direction getClockWise() {
        return switch (this) { case NORTH -> EAST; case EAST -> SOUTH; case SOUTH -> WEST; case WEST -> NORTH; default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this); };
    }

    public Direction getCounterClockWise() { return getClockWise().getOpposite(); }

    public Direction getClockWise(Axis axis) {
        if (axis != Axis.Y) throw new UnsupportedOperationException("only the Y axis is kept in this stand-in");
        return getClockWise();
    }

    /** The horizontal direction for a yaw in degrees (0 is south, 90 west). */
    public static Direction fromYRot(double yaw) {
        int i = (int) Math.floor(yaw / 90.0 + 0.5) & 3;
        return new Direction[]{SOUTH, WEST, NORTH, EAST}[i];
    }

    public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }

    public enum Axis { X, Y, Z }

    public enum Plane {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST);
        private final Direction[] faces;
        Plane(Direction... faces) { this.faces = faces; }
        public java.util.List<Direction> directions() { return java.util.List.of(faces); }
    }
}

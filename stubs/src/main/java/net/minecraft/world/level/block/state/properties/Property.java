// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/** A named block state value with a fixed list of possible values, in their listing order. */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    public String getName() { return name; }
    public List<T> getPossibleValues() { return values; }
    public String getName(T value) { return value.toString(); }

    @Override public String toString() { return name; }
}

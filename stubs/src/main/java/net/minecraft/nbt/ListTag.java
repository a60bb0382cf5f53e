// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class ListTag implements Tag {
    private final List<Tag> list = new ArrayList<>();

    @Override public byte getId() { return TAG_LIST; }
    public boolean add(Tag tag) { return list.add(tag); }
    public Tag get(int i) { return list.get(i); }
    public int size() { return list.size(); }
    public CompoundTag getCompound(int i) { return list.get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    /** The element type, or 0 while empty. */
    public byte getElementType() { return list.isEmpty() ? 0 : list.getFirst().getId(); }

    @Override public ListTag copy() {
        ListTag out = new ListTag();
        list.forEach(t -> out.add(t.copy()));
        return out;
    }
    @Override public boolean equals(Object o) { return o instanceof ListTag l && l.list.equals(list); }
    @Override public int hashCode() { return list.hashCode(); }
    @Override public String toString() { return list.toString(); }
}

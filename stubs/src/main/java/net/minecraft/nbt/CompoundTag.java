// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Named tags. A missing key (or one of another type) reads as 0, "" or an empty tag, as in the game. */
public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override public byte getId() { return TAG_COMPOUND; }

    public Tag put(String key, Tag tag) { return tags.put(key, tag); }
    public void putByte(String key, byte v) { put(key, new NumericTag(TAG_BYTE, v)); }
    public void putInt(String key, int v) { put(key, new NumericTag(TAG_INT, v)); }
    public void putFloat(String key, float v) { put(key, new NumericTag(TAG_FLOAT, v)); }
    public void putString(String key, String v) { put(key, new StringTag(v)); }

    public Tag get(String key) { return tags.get(key); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public Set<String> getAllKeys() { return tags.keySet(); }
    public void remove(String key) { tags.remove(key); }

    private Number number(String key) { return tags.get(key) instanceof NumericTag n ? n.value() : 0; }
    public byte getByte(String key) { return number(key).byteValue(); }
    public int getInt(String key) { return number(key).intValue(); }
    public float getFloat(String key) { return number(key).floatValue(); }
    public String getString(String key) { return tags.get(key) instanceof StringTag s ? s.value() : ""; }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    /** The list under key if its elements have the given type (an empty list matches any). */
    public ListTag getList(String key, int type) {
        if (tags.get(key) instanceof ListTag l && (l.size() == 0 || l.getElementType() == type)) return l;
        return new ListTag();
    }

    @Override public CompoundTag copy() {
        CompoundTag out = new CompoundTag();
        tags.forEach((k, v) -> out.put(k, v.copy()));
        return out;
    }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() { return tags.toString(); }
}

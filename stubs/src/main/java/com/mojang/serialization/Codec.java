// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;

/** A plain two-way conversion between a value and its saved tag, so data components are saved with a stack. */
public interface Codec<A> {
    Tag encode(A value);
    A decode(Tag saved);

    /** A value saved as its text. */
    static <A> Codec<A> string(Function<A, String> encoder, Function<String, A> decoder) {
        return new Codec<>() {
            public Tag encode(A value) { return StringTag.valueOf(encoder.apply(value)); }
            public A decode(Tag saved) { return decoder.apply(saved.getAsString()); }
        };
    }

    default Codec<List<A>> listOf() {
        Codec<A> element = this;
        return new Codec<>() {
            public Tag encode(List<A> value) {
                ListTag out = new ListTag();
                value.forEach(v -> out.add(element.encode(v)));
                return out;
            }
            public List<A> decode(Tag saved) {
                ListTag list = (ListTag) saved;
                List<A> out = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) out.add(element.decode(list.get(i)));
                return out;
            }
        };
    }
}

// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/** A blockstate file of "variants", keyed "prop=value,prop=value" in the block's property order. */
public class VariantBlockStateBuilder {
    private final Block owner;
    final Map<String, ConfiguredModel[]> variants = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.getStateDefinition().getPossibleStates()) variants.put(key(state), mapper.apply(state));
        return this;
    }

    private String key(BlockState state) {
        List<String> parts = new ArrayList<>();
        for (Property<?> p : owner.getStateDefinition().getProperties()) parts.add(p.getName() + "=" + valueName(state, p));
        return String.join(",", parts);
    }

    static <T extends Comparable<T>> String valueName(BlockState state, Property<T> property) {
        return property.getName(state.getValue(property));
    }

    /**
     * No check that every possible state has a variant, so a partly covered block is written as
     * is; NeoForge's builder throws here and lists the missing states.
     */
    JsonObject toJson() {
        JsonObject all = new JsonObject();
        variants.forEach((key, models) -> {
            if (models.length == 1) {
                all.add(key, models[0].toJson());
            } else {
                JsonArray array = new JsonArray();
                for (ConfiguredModel m : models) array.add(m.toJson());
                all.add(key, array);
            }
        });
        JsonObject json = new JsonObject();
        json.add("variants", all);
        return json;
    }
}

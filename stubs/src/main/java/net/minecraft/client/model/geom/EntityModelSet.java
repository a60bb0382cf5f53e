// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The layer definitions registered through EntityRenderersEvent.RegisterLayerDefinitions, made when
 * this set is made. Keeps every part it bakes, so a caller can see which were drawn.
 */
public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
    private final Map<ModelLayerLocation, List<ModelPart>> baked = new HashMap<>();

    public EntityModelSet() {
        EntityRenderersEvent.RegisterLayerDefinitions.registered().forEach((location, definition) -> roots.put(location, definition.get()));
    }

    public ModelPart bakeLayer(ModelLayerLocation location) {
        LayerDefinition definition = roots.get(location);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + location);
        ModelPart root = definition.bakeRoot();
        baked.computeIfAbsent(location, l -> new ArrayList<>()).add(root);
        return root;
    }

    /** The roots baked so far for this location, oldest first. */
    public List<ModelPart> baked(ModelLayerLocation location) {
        return baked.getOrDefault(location, List.of());
    }
}

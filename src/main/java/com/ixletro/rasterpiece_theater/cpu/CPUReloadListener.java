/*
 * On each data reload, turns every JSON file in the data packs' cpu directory into a CPUData and
 * stores it in CPURegistry. The base class reads and parses the files; apply then empties the
 * registry and rebuilds it entry by entry, so definitions removed from packs do not survive a
 * reload.
 */
package com.ixletro.rasterpiece_theater.cpu;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;

public class CPUReloadListener extends SimpleJsonResourceReloadListener {
    private static final Gson GSON = new Gson();

    public CPUReloadListener() {
        // Files come from data/<namespace>/cpu/, and each id is the namespace plus the path under
        // cpu without the .json suffix.
        super(GSON, "cpu");
    }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> objects, ResourceManager resourceManager, ProfilerFiller profiler) {
        // If a later entry throws, the entries registered before it stay and the rest are absent.
        CPURegistry.clear();

        for (Map.Entry<ResourceLocation, JsonElement> entry : objects.entrySet()) {
            ResourceLocation id = entry.getKey();
            JsonObject json = entry.getValue().getAsJsonObject();

            // Every key is required: a missing one makes get return null, and the getAs call
            // throws.
            float speed = json.get("speed_multiplier").getAsFloat();
            float aggressive = json.get("aggressive_multiplier").getAsFloat();
            float pathing = json.get("pathing_multiplier").getAsFloat();
            float headDamage = json.get("head_damage_multiplier").getAsFloat();
            float bodyDamage = json.get("body_damage_multiplier").getAsFloat();
            float armDamage = json.get("arm_damage_multiplier").getAsFloat();
            float waistDamage = json.get("waist_damage_multiplier").getAsFloat();
            float legDamage = json.get("leg_damage_multiplier").getAsFloat();
            boolean jump = json.get("enable_jump").getAsBoolean();
            float jumpUp = json.get("jump_up_multiplier").getAsFloat();
            float jumpForward = json.get("jump_forward_multiplier").getAsFloat();
            boolean flashlightWeakness = json.get("enable_flashlight_weakness").getAsBoolean();

            // cpu/blank.json gives the path "blank" and sets the flag, but cpu/extra/blank.json
            // gives "extra/blank" and does not.
            boolean blank = id.getPath().equals("blank");

            CPURegistry.register(id, new CPUData(speed, aggressive, pathing, headDamage, bodyDamage, armDamage, waistDamage, legDamage, jump, jumpUp, jumpForward, flashlightWeakness, blank));
        }
    }
}

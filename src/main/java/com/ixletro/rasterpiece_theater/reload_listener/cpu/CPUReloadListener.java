/*
 * Reads every JSON file under the cpu folder of the loaded data packs into a CPUData and registers
 * it under the file's id. It empties CPURegistry first, so only profiles from the current packs
 * remain. Each file must hold all twelve fields: a missing key makes json.get return null, and the
 * getAs call on it then throws.
 */
package com.ixletro.rasterpiece_theater.reload_listener.cpu;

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
        super(GSON, "cpu");
    }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> objects, ResourceManager resourceManager, ProfilerFiller profiler) {
        CPURegistry.clear();

        for (var entry : objects.entrySet()) {
            final ResourceLocation id = entry.getKey();
            final JsonObject json = entry.getValue().getAsJsonObject();

            // Values are taken as given with no range check, so zero or negative multipliers pass
            // straight through.
            float speed = json.get("speed_multiplier").getAsFloat();
            float aggressive = json.get("aggressive_multiplier").getAsFloat();
            float pathing = json.get("pathing_multiplier").getAsFloat();

            float headDamage = json.get("head_damage_multiplier").getAsFloat();
            float bodyDamage = json.get("body_damage_multiplier").getAsFloat();
            float armDamage = json.get("arm_damage_multiplier").getAsFloat();
            float waistDamage = json.get("waist_damage_multiplier").getAsFloat();
            float legDamage = json.get("leg_damage_multiplier").getAsFloat();

            // The two enable_ fields are read as booleans, which CPUData.merge combines with OR
            // rather than multiplying.
            boolean jump = json.get("enable_jump").getAsBoolean();
            float jumpUp = json.get("jump_up_multiplier").getAsFloat();
            float jumpForward = json.get("jump_forward_multiplier").getAsFloat();

            boolean flashlightWeakness = json.get("enable_flashlight_weakness").getAsBoolean();

            // Only the path is tested, so blank.json in any namespace, such as minecraft:blank, is
            // the blank profile. A file in a subfolder, like cpu/x/blank.json, has the path
            // x/blank and is not.
            boolean blank = id.getPath().equals("blank");

            CPURegistry.register(id, new CPUData(
                    speed,
                    aggressive,
                    pathing,
                    headDamage,
                    bodyDamage,
                    armDamage,
                    waistDamage,
                    legDamage,
                    jump,
                    jumpUp,
                    jumpForward,
                    flashlightWeakness,
                    blank
            ));
        }
    }
}

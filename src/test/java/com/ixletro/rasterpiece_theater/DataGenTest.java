/*
 * Runs the mod's data generation into a temporary folder and checks what it wrote: English names
 * for items, blocks, tabs and entities, item models of several kinds, and blockstates with the
 * block models they point to. Most checks compare whole JSON text, so key order and exact values
 * matter; the rest read one field.
 */
package com.ixletro.rasterpiece_theater;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.neoforged.fml.loading.Launcher;

/** A data run writes the mod's English names, item models, and blockstates with their block models. */
class DataGenTest {
    /**
     * Created per test instance, so the game is set up before the data run.
     */
    private final TestGame game = new TestGame();

    /**
     * JUnit injects a fresh temporary folder that receives the generated files.
     */
    @TempDir
    Path out;

    private JsonObject read(String path) throws IOException {
        // Reads assets/rasterpiece_theater/<path>.json from the output, e.g. lang/en_us gives
        // lang/en_us.json there.
        return JsonParser.parseString(Files.readString(out.resolve("assets/rasterpiece_theater/" + path + ".json"))).getAsJsonObject();
    }

    @Test
    void dataRunWritesNamesModelsAndBlockstates() throws IOException {
        Launcher.runData(out);

        JsonObject lang = read("lang/en_us");
        assertEquals("Modern Golden Freddy Casing", lang.get("item.rasterpiece_theater.modern_golden_freddy_casing").getAsString());
        assertEquals("Retro Foxy Casing", lang.get("item.rasterpiece_theater.retro_foxy_casing").getAsString());
        // Exactly 20 names end in _casing.
        assertEquals(20, lang.keySet().stream().filter(k -> k.endsWith("_casing")).count());
        assertEquals("Stacked Old Monitor", lang.get("block.rasterpiece_theater.old_monitor_stack").getAsString());
        assertEquals("R.P. Animatronics", lang.get("itemGroup.rp_animatronics").getAsString());
        assertEquals("Classic Endo", lang.get("entity.rasterpiece_theater.classic_endo").getAsString());

        // Gson's toString prints compact JSON in insertion order, so this fixes the key order as
        // well as the values.
        assertEquals("{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"rasterpiece_theater:item/casings/modern/pirate_foxy\"}}",
                read("models/item/modern_pirate_foxy_casing").toString());
        // Block items take their block model as parent, while the arcade points at a custom item
        // model.
        assertEquals("{\"parent\":\"rasterpiece_theater:block/red_tile\"}", read("models/item/red_tile").toString());
        assertEquals("{\"parent\":\"rasterpiece_theater:item/custom/purple_arcade\"}", read("models/item/purple_arcade").toString());
        assertEquals("rasterpiece_theater:item/blastdoor", read("models/item/large_blastdoor").getAsJsonObject("textures").get("layer0").getAsString());
        assertEquals("rasterpiece_theater:item/custom/handheld_flipped", read("models/item/knife").get("parent").getAsString());
        assertEquals("minecraft:item/template_spawn_egg", read("models/item/classic_endo").get("parent").getAsString());

        // A plain block has one variant under the empty key.
        assertEquals("{\"variants\":{\"\":{\"model\":\"rasterpiece_theater:block/red_tile\"}}}", read("blockstates/red_tile").toString());
        assertEquals("{\"parent\":\"minecraft:block/cube_all\",\"textures\":{\"all\":\"rasterpiece_theater:block/red_tile\"}}",
                read("models/block/red_tile").toString());
        JsonObject sun = read("blockstates/wooden_sun").getAsJsonObject("variants");
        // Facing west turns the model 270 degrees; there is one variant per facing.
        assertEquals("{\"model\":\"rasterpiece_theater:block/wooden_sun\",\"y\":270}", sun.get("facing=west").toString());
        assertEquals(4, sun.size());
        JsonObject stack = read("blockstates/old_monitor_stack").getAsJsonObject("variants");
        // The stack's left half reuses the single monitor model and the right half uses the stack
        // model, both turned 90 for east.
        assertEquals("{\"model\":\"rasterpiece_theater:block/old_monitor\",\"y\":90}", stack.get("facing=east,left=true").toString());
        assertEquals("{\"model\":\"rasterpiece_theater:block/old_monitor_stack\",\"y\":90}", stack.get("facing=east,left=false").toString());
        JsonObject arcade = read("blockstates/blue_arcade").getAsJsonObject("variants");
        // Facing south turns the arcade 180, facing north needs no y rotation, so the key is left
        // out.
        assertEquals("{\"model\":\"rasterpiece_theater:block/blue_arcade_top\",\"y\":180}", arcade.get("facing=south,top=true").toString());
        assertEquals("{\"model\":\"rasterpiece_theater:block/blue_arcade_bottom\"}", arcade.get("facing=north,top=false").toString());
        assertEquals("rasterpiece_theater:block/custom/blue_arcade_top", read("models/block/blue_arcade_top").get("parent").getAsString());
        // Door variant keys list half, facing, open and hinge in that order.
        assertEquals("rasterpiece_theater:block/bedroom_door_top", read("blockstates/bedroom_door").getAsJsonObject("variants")
                .getAsJsonObject("half=upper,facing=north,open=false,hinge=left").get("model").getAsString());
        assertEquals("rasterpiece_theater:block/bedroom_door_bottom", read("models/block/bedroom_door_bottom").getAsJsonObject("textures").get("bottom").getAsString());
    }
}

// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/** Writes assets/<modid>/lang/<locale>.json; a key added twice fails. */
public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    @Override
    public void run() throws IOException {
        // This stub writes the file even when addTranslations added no key, giving an empty JSON
        // object, unlike NeoForge, which skips the file in that case.
        addTranslations();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        DataProvider.save(json, output.getOutputFolder().resolve("assets/" + modid + "/lang/" + locale + ".json"));
    }

    @Override
    public String getName() { return "Languages: " + locale; }

    public void add(Block key, String name) { add(key.getDescriptionId(), name); }
    public void add(Item key, String name) { add(key.getDescriptionId(), name); }
    public void add(ItemStack key, String name) { add(key.getDescriptionId(), name); }
    public void add(EntityType<?> key, String name) { add(key.getDescriptionId(), name); }

    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }
}

// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Item models, written to assets/<modid>/models/item/<name>.json. */
public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, "item", ItemModelBuilder::new, existingFileHelper);
    }

    public ItemModelBuilder spawnEggItem(Item item) {
        return withExistingParent(BuiltInRegistries.ITEM.getKey(item).toString(), mcLoc("item/template_spawn_egg"));
    }

    @Override
    public String getName() { return "Item Models: " + modid; }
}

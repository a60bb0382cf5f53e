// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** Air, a bowl, a damageable helmet (so costume wear can be seen), and a block item for each vanilla block here. */
public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item BOWL = register("bowl", new Item(new Item.Properties()));
    public static final Item LEATHER_HELMET = register("leather_helmet", new Item(new Item.Properties().durability(55)));
    public static final Item BEDROCK;

    static {
        // Reading Blocks first registers the vanilla blocks, whatever class the game touched first.
        Block air = Blocks.AIR;
        for (Block block : BuiltInRegistries.BLOCK)
            if (block != air && block != Blocks.FIRE)
                register(BuiltInRegistries.BLOCK.getKey(block).getPath(), new BlockItem(block, new Item.Properties()));
        BEDROCK = Blocks.BEDROCK.asItem();
    }

    private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item); }
}

package com.ixletro.rasterpiece_theater.items;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

/**
 * Used on a block it places its block; with food properties it is eaten when used in the air.
 */
public class FoodBlockItem extends BlockItem {
    public FoodBlockItem(Block block, Properties properties) {
        super(block, properties);
    }
}

/*
 * Item subclass adding four public boolean flags, all false at construction and shared by every
 * stack of the item.
 */
package com.ixletro.rasterpiece_theater.items;

import net.minecraft.world.item.Item;

public class PartItem extends Item
{
    public boolean right_hand = false;
    public boolean left_hand = false;

    public boolean cpu_1 = false;
    public boolean cpu_2 = false;

    public PartItem(Properties properties)
    {
        super(properties);
    }
}

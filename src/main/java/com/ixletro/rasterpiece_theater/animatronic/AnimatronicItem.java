/*
 * Pairs a registered casing item with its animatronic's hide flag.
 */
package com.ixletro.rasterpiece_theater.animatronic;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;

public record AnimatronicItem(DeferredItem<? extends Item> item, boolean hide) { }

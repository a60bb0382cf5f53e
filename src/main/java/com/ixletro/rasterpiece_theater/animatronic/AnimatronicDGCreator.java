/*
 * Pairs an animatronic's data with the casing item made from it.
 */
package com.ixletro.rasterpiece_theater.animatronic;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;

public record AnimatronicDGCreator(AnimatronicData data, DeferredItem<? extends Item> item) { }

package com.ixletro.rasterpiece_theater.reload_listener;

import net.minecraft.world.level.block.Block;

/**
 * @param to 	The block after the conversion.
 */
public record BlockReplacementMapData(Block to) {}

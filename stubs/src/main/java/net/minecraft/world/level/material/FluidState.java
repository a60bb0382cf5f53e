// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Only the empty fluid: what is left where a block is broken. */
public class FluidState {
    public static final FluidState EMPTY = new FluidState();

    public BlockState createLegacyBlock() { return Blocks.AIR.defaultBlockState(); }
    public boolean isEmpty() { return true; }
}

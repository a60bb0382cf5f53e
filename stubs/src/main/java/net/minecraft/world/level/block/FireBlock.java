// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;

public class FireBlock extends Block {
    public FireBlock(Properties properties) { super(properties); }

    /** Whether fire can spread onto the block at pos: here, blocks that lava ignites. */
    public boolean canCatchFire(BlockGetter world, BlockPos pos, Direction face) {
        return world.getBlockState(pos).getBlock().properties().isIgnitedByLava();
    }
}

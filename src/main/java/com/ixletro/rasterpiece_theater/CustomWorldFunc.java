package com.ixletro.rasterpiece_theater;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class CustomWorldFunc {

    public static void removeBlock(Level level, BlockPos blockPos, boolean isMoving) {
        // The old state is read first so the update carries both states.
        BlockState oldState = level.getBlockState(blockPos);
        level.removeBlock(blockPos, isMoving);
        // force the world to recalculate the block
        level.sendBlockUpdated(blockPos, level.getBlockState(blockPos), oldState, Block.UPDATE_ALL | (isMoving ? Block.UPDATE_MOVE_BY_PISTON : 0));
    }

    public static void setBlock(Level level, BlockPos blockPos, BlockState state, int flags) {
        // The same flags go to both the set and the update, so a caller that suppresses client
        // sync here suppresses both.
        BlockState oldState = level.getBlockState(blockPos);
        level.setBlock(blockPos, state, flags);
        // force the world to recalculate the block
        level.sendBlockUpdated(blockPos, state, oldState, flags);
    }

}

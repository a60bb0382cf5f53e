package com.ixletro.rasterpiece_theater.blocks.entities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the look the renderer chose for the wall, so neighbouring walls can copy it.
 */
public class CheckeredWallBlockEntity extends BlockEntity {
    /**
     * Starts as the renderer's fallback, so a neighbour that reads it before this wall is first
     * drawn still gets a block to show.
     */
    private BlockState blockRender = Blocks.BRICKS.defaultBlockState();

    public CheckeredWallBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.CHECKERED_WALL_BLOCK_ENTITY.get(), pos, blockState);
    }

    public BlockState getBlockRender() {
        return blockRender;
    }

    public void setBlockRender(BlockState blockRender) {
        this.blockRender = blockRender;
        setChanged();
    }
}

/*
 * Makes a block that keeps one horizontal facing in its state. createBlockStateDefinition adds
 * FACING, and getStateForPlacement fills it in when the block is placed.
 */
package com.ixletro.rasterpiece_theater.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * A block whose FACING faces the player who placed it. It is a full block unless a subclass gives a
 * shape.
 */
public class BasicDirectionalBlock extends HorizontalDirectionalBlock {
    public BasicDirectionalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return null;
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext blockPlaceContext) {
        // getHorizontalDirection is the way the player is looking, so its opposite turns the front
        // toward them. A player looking north places a block that faces south.
        return this.defaultBlockState().setValue(FACING, blockPlaceContext.getHorizontalDirection().getOpposite());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> blockBuilder) {
        // Without FACING here, the setValue call in getStateForPlacement would throw, because the
        // state would have no such property.
        blockBuilder.add(FACING);
    }
}

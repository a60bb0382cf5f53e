/*
 * Makes the camera block. Each placed camera gets a CameraBlockEntity, which getTicker hands to
 * the game so that it is ticked. The block state carries the UPDATED flag that is declared in
 * CheckeredWallBlock and shared with it.
 */
package com.ixletro.rasterpiece_theater.blocks;

import com.ixletro.rasterpiece_theater.blocks.entities.CameraBlockEntity;
import com.ixletro.rasterpiece_theater.blocks.entities.ModBlockEntities;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * A security camera. Its block entity holds the view angles that a linked camera tablet shows.
 */
public class CameraBlock extends BaseEntityBlock {
    public CameraBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // This only works because the Block constructor has already run
        // createBlockStateDefinition, which added UPDATED. So every new camera starts with UPDATED
        // set to false.
        this.registerDefaultState(this.defaultBlockState().setValue(CheckeredWallBlock.UPDATED, false));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return null;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // CameraBlockEntity.setYaw and setPitch set UPDATED on this block's state.
        builder.add(CheckeredWallBlock.UPDATED);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each camera position gets its own block entity, so each camera keeps its own view
        // angles.
        return new CameraBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createTickerHelper returns the ticker only when type is the camera entity type, and null
        // otherwise. No level check is made here, so CameraBlockEntity::tick runs on both client
        // and server.
        return createTickerHelper(type, ModBlockEntities.CAMERA_BLOCK_ENTITY.get(), CameraBlockEntity::tick);
    }
}

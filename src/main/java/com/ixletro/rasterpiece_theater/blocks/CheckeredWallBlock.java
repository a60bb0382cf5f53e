/*
 * Makes the checkered wall block and declares the UPDATED flag it shares with CameraBlock. Each
 * placed wall gets a CheckeredWallBlockEntity that holds the look chosen for it. Its state carries
 * UPDATED, which starts false.
 */
package com.ixletro.rasterpiece_theater.blocks;

import com.ixletro.rasterpiece_theater.blocks.entities.CheckeredWallBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * A wall whose look is chosen from its neighbours by CheckeredWallBlockEntityRenderer.
 */
public class CheckeredWallBlock extends BaseEntityBlock {
    /**
     * Set by a block entity that pushed a change to clients; also used by CameraBlock.
     */
    public static final BooleanProperty UPDATED = BooleanProperty.create("updated");

    public CheckeredWallBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Setting UPDATED here needs createBlockStateDefinition to have added it first, and the
        // Block constructor above does that.
        this.registerDefaultState(this.defaultBlockState().setValue(UPDATED, false));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return null;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(UPDATED);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each wall position gets its own block entity, so neighbouring walls can each keep and
        // read a separate look.
        return new CheckeredWallBlockEntity(pos, state);
    }
}

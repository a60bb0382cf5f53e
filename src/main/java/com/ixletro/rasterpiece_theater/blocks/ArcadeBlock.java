/*
 * Models a cabinet two blocks tall. Both halves share a horizontal FACING and differ only by the
 * TOP flag. A player always places the bottom half, and onPlace then writes a top half into the
 * air above it. Breaking either half clears its partner first, and then the normal break logic
 * runs. The private setBlock and removeBlock helpers pair each world write with an explicit
 * sendBlockUpdated call that carries the old and new states.
 */
package com.ixletro.rasterpiece_theater.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ArcadeBlock extends HorizontalDirectionalBlock {
    /**
     * True only on the upper half, which onPlace creates. A placed item always carries false.
     */
    public static final BooleanProperty TOP = BooleanProperty.create("top");
    public ArcadeBlock(BlockBehaviour.Properties blockBehaviour) {
        super(blockBehaviour);
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return null;
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext blockPlaceContext) {
        // FACING points back toward the player, so looking north gives FACING south. TOP is forced
        // false, so the placed block is always a bottom half.
        return this.defaultBlockState().setValue(FACING, blockPlaceContext.getHorizontalDirection().getOpposite()).setValue(TOP, false);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> blockBuilder) {
        blockBuilder.add(FACING, TOP);
    }

    @Override
    protected VoxelShape getShape(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        // Boxes are in sixteenths of a block. The top half is 13 high and the bottom half a full
        // 16, and both are inset one sixteenth on each x side. Each box is handed to
        // ShapeRotation.rotate with the block's FACING.
        if (blockState.getValue(TOP)) {
            return ShapeRotation.rotate(box(1.0,0,0,15,13,16),blockState.getValue(FACING));
        }
        return ShapeRotation.rotate(box(1.0,0,0,15,16,16),blockState.getValue(FACING));
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // Breaking either half removes the other half too
        if (state.getValue(TOP)) {
            if (level.getBlockState(pos.below()).getBlock() instanceof ArcadeBlock) {
                removeBlock(level, pos.below(),false);
            }
        } else {
            // Only a top half above is this one's partner; a bottom half there is another cabinet.
            if (level.getBlockState(pos.above()).getBlock() instanceof ArcadeBlock && level.getBlockState(pos.above()).getValue(TOP)) {
                removeBlock(level, pos.above(),false);
            }
        }
        // The partner is cleared with level.removeBlock, so only this half goes through the player
        // break path in the super call.
        return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
    }

    @Override
    protected void onPlace(BlockState blockState, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.onPlace(blockState, level, pos, oldState, movedByPiston);
        // Placing the bottom half adds the top half above it if there is room
        if (!blockState.getValue(TOP)) {
            if (level.getBlockState(pos.above()).isAir()) {
                // Flag 0 asks for no neighbour or client updates, so the helper's sendBlockUpdated
                // call reports the change. If the space above is not air, the cabinet stays one
                // block high.
                setBlock(level, pos.above(), blockState.setValue(TOP, true), 0);
            }
        }
    }

    /**
     * The old state is read before the write so that sendBlockUpdated can be given both states.
     */
    private void setBlock(Level level, BlockPos pos, BlockState state, int flag) {
        BlockState oldState = level.getBlockState(pos);
        level.setBlock(pos,state,flag);
        level.sendBlockUpdated(pos, state, oldState, flag);
    }

    private void removeBlock(Level level, BlockPos pos,boolean isMoving) {
        BlockState oldState = level.getBlockState(pos);
        level.removeBlock(pos, isMoving);
        // The new state is read back after removal, so it is whatever removeBlock left there. Both
        // callers pass false, which gives plain Block.UPDATE_ALL.
        level.sendBlockUpdated(pos, level.getBlockState(pos),oldState,Block.UPDATE_ALL | (isMoving ? Block.UPDATE_MOVE_BY_PISTON : 0));
    }
}

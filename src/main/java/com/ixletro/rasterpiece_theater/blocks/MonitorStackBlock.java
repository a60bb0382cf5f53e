/*
 * Models a monitor stack two blocks wide. Both halves share FACING and differ only by the LEFT
 * flag. A placed item is always the right half, and onPlace writes the left half into the free
 * space on the side clockwise from FACING. Breaking either half first clears its partner on the
 * mirrored side. canSurvive inspects each half's partner side, and the private helpers pair each
 * world write with an explicit sendBlockUpdated call.
 */
package com.ixletro.rasterpiece_theater.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;

public class MonitorStackBlock extends HorizontalDirectionalBlock {
    /**
     * True only on the half that onPlace creates. A placed item always carries false.
     */
    public static final BooleanProperty LEFT = BooleanProperty.create("left");
    public MonitorStackBlock(BlockBehaviour.Properties blockBehaviour) {
        super(blockBehaviour);
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return null;
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext blockPlaceContext) {
        // FACING points back at the player, so looking north gives south. LEFT set to false marks
        // the placed block as the right half.
        return this.defaultBlockState().setValue(FACING, blockPlaceContext.getHorizontalDirection().getOpposite()).setValue(LEFT,false);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> blockBuilder) {
        blockBuilder.add(FACING, LEFT);
    }

    @Override
    protected boolean canSurvive(BlockState blockState, LevelReader levelReader, BlockPos pos) {
        // The side where the other half goes must be free
        if (blockState.getValue(LEFT)) {
           // With FACING north, a left half checks pos.west() and a right half checks pos.east().
           // These are the same sides that onPlace and onDestroyedByPlayer use for each half's
           // partner.
           return levelReader.getBlockState(pos.relative(blockState.getValue(FACING).getCounterClockWise())).isAir();
        } else {
            return levelReader.getBlockState(pos.relative(blockState.getValue(FACING).getClockWise())).isAir();
        }
    }

    @Override
    protected void onPlace(BlockState blockState, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.onPlace(blockState, level, pos, oldState, movedByPiston);
        // Placing the right half adds the left half beside it if there is room
        if (!blockState.getValue(LEFT) && level.getBlockState(pos.relative(blockState.getValue(FACING).getClockWise())).isAir()) {
            // With FACING north, the left half goes to pos.east() and copies FACING. Flag 0
            // requests no neighbour or client updates, leaving the helper's sendBlockUpdated to
            // report the change. If that side is not air, the stack stays one block wide.
            setBlock(level, pos.relative(blockState.getValue(FACING).getClockWise()), blockState.setValue(LEFT,true), 0);
        }
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // Breaking either half removes the other half too
        if (state.getValue(LEFT)) {
            // A left half's partner lies counter-clockwise. With FACING north, the left half was
            // placed east of the right half, so this check looks back west.
            if (level.getBlockState(pos.relative(state.getValue(FACING).getCounterClockWise())).getBlock() instanceof MonitorStackBlock) {
                removeBlock(level, pos.relative(state.getValue(FACING).getCounterClockWise()),false);
            }
        } else {
            if (level.getBlockState(pos.relative(state.getValue(FACING).getClockWise())).getBlock() instanceof MonitorStackBlock) {
                removeBlock(level, pos.relative(state.getValue(FACING).getClockWise()),false);
            }
        }
        // The partner is removed with level.removeBlock, so only this half goes through the player
        // break path in the super call.
        return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
    }

    private void setBlock(Level level, BlockPos pos, BlockState state, int flag) {
        // The old state is read first so that sendBlockUpdated gets both states.
        BlockState oldState = level.getBlockState(pos);
        level.setBlock(pos,state,flag);
        level.sendBlockUpdated(pos, state, oldState, flag);
    }

    private void removeBlock(Level level, BlockPos pos,boolean isMoving) {
        BlockState oldState = level.getBlockState(pos);
        level.removeBlock(pos, isMoving);
        // The state left after removal is read as the new state. Both callers pass false, so the
        // flags are plain Block.UPDATE_ALL.
        level.sendBlockUpdated(pos, level.getBlockState(pos),oldState,Block.UPDATE_ALL | (isMoving ? Block.UPDATE_MOVE_BY_PISTON : 0));
    }
}

/*
 * A LargeDoorBlock with wooden door sounds. It toggles between open and closed when used with an
 * empty hand, and it follows the redstone signal at its position. The open, close and state checks
 * come from the parent class.
 */
package com.ixletro.rasterpiece_theater.blocks.large_models;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

public class LargeWoodenDoorBlock extends LargeDoorBlock {
    public LargeWoodenDoorBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void playOpenDoorSound(Level level, BlockPos pos) {
        level.playLocalSound(pos, SoundEvents.WOODEN_DOOR_OPEN, SoundSource.BLOCKS, 1.0f, 0.8f, false);
    }

    @Override
    public void playCloseDoorSound(Level level, BlockPos pos) {
        level.playLocalSound(pos, SoundEvents.WOODEN_DOOR_CLOSE, SoundSource.BLOCKS, 1.0f, 0.8f, false);
    }

    /**
     * Closes the door if it is open and opens it otherwise. It reports success without consuming
     * an item.
     */
    @Override
    protected @NotNull InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (isDoorOpened(level, pos)) {
            setClose(level, pos);
        } else {
            setOpen(level, pos);
        }
        return InteractionResult.SUCCESS_NO_ITEM_USED;
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        // Changes caused by a neighbouring LargeWoodenDoorBlock are ignored, so only other blocks
        // can drive the redstone check below.
        if (neighborBlock instanceof LargeWoodenDoorBlock) return;

        // Any signal opens the door and no signal closes it. A door opened by hand next to an
        // unpowered lever therefore closes on the next neighbour change.
        if (level.hasNeighborSignal(pos)) {
            setOpen(level, pos);
        } else {
            setClose(level, pos);
        }
    }
}

/*
 * An OldLargeDoorBlock that changes only its sounds, playing the iron door open and close sounds
 * at volume 1.0 and pitch 0.8.
 */
package com.ixletro.rasterpiece_theater.blocks.large_models;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LargeIronDoorBlock extends OldLargeDoorBlock {
    public LargeIronDoorBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void playOpenDoorSound(Level level, BlockPos pos) {
        // playLocalSound plays only on a client level, with no distance delay since the last
        // argument is false.
        level.playLocalSound(pos, SoundEvents.IRON_DOOR_OPEN, SoundSource.BLOCKS, 1.0F, 0.8F, false);
    }

    @Override
    public void playCloseDoorSound(Level level, BlockPos pos) {
        level.playLocalSound(pos, SoundEvents.IRON_DOOR_CLOSE, SoundSource.BLOCKS, 1.0F, 0.8F, false);
    }
}

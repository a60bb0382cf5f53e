/*
 * Recomputes a block's state from which of its six neighbors are the same block. Both onPlace and
 * neighborChanged fill a NextData with one flag per face, pass it to the subclass's updateModel,
 * and write the returned state only when it differs from the one in the world.
 */
package com.ixletro.rasterpiece_theater.blocks.modular;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ModularBlock extends HorizontalDirectionalBlock {
	public ModularBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
		return null;
	}

	@Override
	protected void onPlace(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		NextData data = new NextData();

		// is compares the block itself, so a neighbor counts only if it is this exact block, not
		// just any ModularBlock.
		if(world.getBlockState(pos.above()).is(state.getBlock()))
			data.up = true;

		if(world.getBlockState(pos.below()).is(state.getBlock()))
			data.down = true;

		if(world.getBlockState(pos.north()).is(state.getBlock()))
			data.north = true;

		if(world.getBlockState(pos.south()).is(state.getBlock()))
			data.south = true;

		if(world.getBlockState(pos.west()).is(state.getBlock()))
			data.west = true;

		if(world.getBlockState(pos.east()).is(state.getBlock()))
			data.east = true;

		// The current state is read from the world rather than taken from the state argument.
		var old = world.getBlockState(pos);
		var updated = this.updateModel(world, pos, data);
		// Writing only on a change means an unchanged neighborhood causes neither a write nor a
		// client update.
		if(!old.equals(updated)) {
			world.setBlock(pos, updated, 0);
			world.sendBlockUpdated(pos, old, updated, Block.UPDATE_ALL);
		}
	}

	/**
	 * Repeats the full six-face scan on every change, whichever neighbor changed, so a removed
	 * neighbor clears its flag.
	 */
	protected void neighborChanged(BlockState state, Level world, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
		NextData data = new NextData();

		if(world.getBlockState(pos.above()).is(state.getBlock()))
			data.up = true;

		if(world.getBlockState(pos.below()).is(state.getBlock()))
			data.down = true;

		if(world.getBlockState(pos.north()).is(state.getBlock()))
			data.north = true;

		if(world.getBlockState(pos.south()).is(state.getBlock()))
			data.south = true;

		if(world.getBlockState(pos.west()).is(state.getBlock()))
			data.west = true;

		if(world.getBlockState(pos.east()).is(state.getBlock()))
			data.east = true;

		var old = world.getBlockState(pos);
		var updated = this.updateModel(world, pos, data);
		if(!old.equals(updated)) {
			world.setBlock(pos, updated, 0);
			world.sendBlockUpdated(pos, old, updated, Block.UPDATE_ALL);
		}
	}

	/**
	 * Subclasses map the six flags to a state for pos; the caller writes it only if it differs
	 * from the current one.
	 */
	public abstract BlockState updateModel(Level world, BlockPos pos, NextData data);
}

/*
 * Builds and toggles a door made of six blocks, two columns of three, where each part stores its X
 * and Y offset from an origin block at the bottom of the first column. Placement checks all six
 * cells in getStateForPlacement, and onPlace on the origin then writes the closed layout. Using
 * any part toggles OPEN: OpenDoor and CloseDoor find the origin from that part's offsets, copy the
 * six states, clear them and rewrite them in the other layout. In the open layout the second
 * column stands behind the origin instead of beside it. Breaking any part removes all six, walking
 * whichever layout OPEN says the door is in.
 */
package com.ixletro.rasterpiece_theater.blocks.large_models;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public abstract class OldLargeDoorBlock extends LargeModelBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
	public static final BooleanProperty OPEN = BlockStateProperties.OPEN;

	public abstract void playOpenDoorSound(final Level world, final BlockPos pos);
	public abstract void playCloseDoorSound(final Level world, final BlockPos pos);

	public OldLargeDoorBlock(BlockBehaviour.Properties properties) {
		super(properties, 2, 3, 1);
		// A fresh door starts closed, which is the only case onPlace builds.
		this.registerDefaultState(this.stateDefinition.any().setValue(OPEN, false));
	}

	/**
	 * Expects pos to hold a closed part: stepping down Y and clockwise X undoes the
	 * counter-clockwise step onPlace used for the second column. For FACING north, the part with X
	 * 1 and Y 2 at (10, 66, 5) gives origin (11, 64, 5), and the second column stands west of it
	 * at x 10.
	 */
	public void OpenDoor(Level world, BlockPos pos) {
		var blockstate = world.getBlockState(pos);
		Direction direction = blockstate.getValue(FACING);
		BlockPos origin_blockpos = pos
				.below(blockstate.getValue(LARGE_MODEL_Y))
				.relative(direction.getClockWise(Direction.Axis.Y), blockstate.getValue(LARGE_MODEL_X));

		// All six states are read before any removal, since afterwards these cells hold air; each
		// copy keeps its own X and Y, so every part still leads back to the same origin after
		// moving.
		var new_blockstate_a0 = world.getBlockState(origin_blockpos.above(0));
		var new_blockstate_a1 = world.getBlockState(origin_blockpos.above(1));
		var new_blockstate_a2 = world.getBlockState(origin_blockpos.above(2));

		var new_blockstate_b0 = world.getBlockState(origin_blockpos.relative(direction.getCounterClockWise()).above(0));
		var new_blockstate_b1 = world.getBlockState(origin_blockpos.relative(direction.getCounterClockWise()).above(1));
		var new_blockstate_b2 = world.getBlockState(origin_blockpos.relative(direction.getCounterClockWise()).above(2));

		// Clear the closed layout before placing the opened one
		this.removeBlock(world, origin_blockpos.above(0), true);
		this.removeBlock(world, origin_blockpos.above(1), true);
		this.removeBlock(world, origin_blockpos.above(2), true);

		this.removeBlock(world, origin_blockpos.relative(direction.getCounterClockWise()).above(0), true);
		this.removeBlock(world, origin_blockpos.relative(direction.getCounterClockWise()).above(1), true);
		this.removeBlock(world, origin_blockpos.relative(direction.getCounterClockWise()).above(2), true);

		// The origin column keeps its cells and only flips OPEN.
		this.setBlock(world, origin_blockpos.above(0), new_blockstate_a0.setValue(OPEN, true), 0);
		this.setBlock(world, origin_blockpos.above(1), new_blockstate_a1.setValue(OPEN, true), 0);
		this.setBlock(world, origin_blockpos.above(2), new_blockstate_a2.setValue(OPEN, true), 0);

		// The second column moves to the cell opposite FACING, so for FACING north it lands south
		// of the origin and the door then runs north to south.
		this.setBlock(world, origin_blockpos.relative(direction.getOpposite()).above(0), new_blockstate_b0.setValue(OPEN, true), 0);
		this.setBlock(world, origin_blockpos.relative(direction.getOpposite()).above(1), new_blockstate_b1.setValue(OPEN, true), 0);
		this.setBlock(world, origin_blockpos.relative(direction.getOpposite()).above(2), new_blockstate_b2.setValue(OPEN, true), 0);

		this.playOpenDoorSound(world, origin_blockpos);
	}

	/**
	 * Expects pos to hold an open part, whose second column lies opposite FACING, so stepping X
	 * along FACING returns to the origin. For FACING north, the part with X 1 and Y 0 at (11, 64,
	 * 6) gives origin (11, 64, 5).
	 */
	public void CloseDoor(Level world, BlockPos pos) {
		var blockstate = world.getBlockState(pos);
		Direction direction = blockstate.getValue(FACING);

		BlockPos origin_blockpos = pos
				.below(blockstate.getValue(LARGE_MODEL_Y))
				.relative(direction, blockstate.getValue(LARGE_MODEL_X));

		var new_blockstate_a0 = world.getBlockState(origin_blockpos.above(0));
		var new_blockstate_a1 = world.getBlockState(origin_blockpos.above(1));
		var new_blockstate_a2 = world.getBlockState(origin_blockpos.above(2));

		var new_blockstate_b0 = world.getBlockState(origin_blockpos.relative(direction.getOpposite()).above(0));
		var new_blockstate_b1 = world.getBlockState(origin_blockpos.relative(direction.getOpposite()).above(1));
		var new_blockstate_b2 = world.getBlockState(origin_blockpos.relative(direction.getOpposite()).above(2));

		// Clear the opened layout before placing the closed one
		this.removeBlock(world, origin_blockpos.above(0), true);
		this.removeBlock(world, origin_blockpos.above(1), true);
		this.removeBlock(world, origin_blockpos.above(2), true);

		this.removeBlock(world, origin_blockpos.relative(direction.getOpposite()).above(0), true);
		this.removeBlock(world, origin_blockpos.relative(direction.getOpposite()).above(1), true);
		this.removeBlock(world, origin_blockpos.relative(direction.getOpposite()).above(2), true);

		this.setBlock(world, origin_blockpos.above(0), new_blockstate_a0.setValue(OPEN, false), 0);
		this.setBlock(world, origin_blockpos.above(1), new_blockstate_a1.setValue(OPEN, false), 0);
		this.setBlock(world, origin_blockpos.above(2), new_blockstate_a2.setValue(OPEN, false), 0);

		// The second column goes back counter-clockwise of FACING, where onPlace first put it.
		this.setBlock(world, origin_blockpos.relative(direction.getCounterClockWise()).above(0), new_blockstate_b0.setValue(OPEN, false), 0);
		this.setBlock(world, origin_blockpos.relative(direction.getCounterClockWise()).above(1), new_blockstate_b1.setValue(OPEN, false), 0);
		this.setBlock(world, origin_blockpos.relative(direction.getCounterClockWise()).above(2), new_blockstate_b2.setValue(OPEN, false), 0);

		this.playCloseDoorSound(world, origin_blockpos);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The door faces the player who placed it. It is not placed unless onPlace has room for
		// all six parts, so that no other block is overwritten.
		Direction side = context.getHorizontalDirection().getOpposite().getCounterClockWise();
		for (int y = 0; y < 3; y++) {
			if (!context.getLevel().getBlockState(context.getClickedPos().above(y)).canBeReplaced()
					|| !context.getLevel().getBlockState(context.getClickedPos().relative(side).above(y)).canBeReplaced()) {
				// A single blocked cell among the six is enough to refuse the whole door.
				return null;
			}
		}
		return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
	}
	
	@Override
	protected BlockState rotate(BlockState pState, Rotation pRot) {
		// Only FACING turns; the X and Y offsets are applied relative to FACING, so they stay
		// valid after a rotation.
		return pState.setValue(FACING, pRot.rotate(pState.getValue(FACING)));
	}

	@Override
	protected BlockState mirror(BlockState pState, Mirror pMirror) {
		// The mirror becomes the rotation it equals for this facing, which rotate then applies to
		// FACING.
		return pState.rotate(pMirror.getRotation(pState.getValue(FACING)));
	}

	@Override
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
		// Toggles on every use, whatever item is held, reading OPEN from the clicked part;
		// onPlace, OpenDoor and CloseDoor each give all six parts the same OPEN value.
		if(state.getValue(OPEN)) {
			this.CloseDoor(level, pos);
		} else {
			this.OpenDoor(level, pos);
		}

		player.swing(hand);
		return ItemInteractionResult.SUCCESS;
	}

	@Override
	protected void onPlace(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		// Only the origin part of a closed door builds the layout, and not when a piston moved it;
		// the five other parts each carry a nonzero X or Y, so writing them does not pass this
		// guard.
		if(0 == state.getValue(LARGE_MODEL_X) && 0 == state.getValue(LARGE_MODEL_Y) && !movedByPiston) {
			if(!state.getValue(OPEN)) {
				// Each part copies the placed state, so all share its FACING and differ only in X,
				// Y and OPEN; this first write is the origin cell itself, keeping its Y of 0.
				this.setBlock(world, pos.above(0),   state.setValue(OPEN, false).setValue(LARGE_MODEL_X, 0), 0);
				this.setBlock(world, pos.above(1),   state.setValue(OPEN, false).setValue(LARGE_MODEL_X, 0).setValue(LARGE_MODEL_Y, 1), 0);
				this.setBlock(world, pos.above(2),   state.setValue(OPEN, false).setValue(LARGE_MODEL_X, 0).setValue(LARGE_MODEL_Y, 2), 0);

				// The second column, X 1, goes counter-clockwise of FACING, the cells
				// getStateForPlacement already found replaceable.
				this.setBlock(world, pos.relative(state.getValue(FACING).getCounterClockWise()).above(0), state.setValue(OPEN, false).setValue(LARGE_MODEL_X, 1).setValue(LARGE_MODEL_Y, 0), 0);
				this.setBlock(world, pos.relative(state.getValue(FACING).getCounterClockWise()).above(1), state.setValue(OPEN, false).setValue(LARGE_MODEL_X, 1).setValue(LARGE_MODEL_Y, 1), 0);
				this.setBlock(world, pos.relative(state.getValue(FACING).getCounterClockWise()).above(2), state.setValue(OPEN, false).setValue(LARGE_MODEL_X, 1).setValue(LARGE_MODEL_Y, 2), 0);
			}
		}
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		Direction direction = state.getValue(FACING);
		BlockPos origin_blockpos;
		
		// The broken part's OPEN picks the layout: the open branch finds the origin as CloseDoor
		// does and the closed branch as OpenDoor does, and all six cells are cleared whichever
		// part the player broke.
		if(state.getValue(OPEN)) {
			origin_blockpos = pos
				.below(state.getValue(LARGE_MODEL_Y))
				.relative(direction, state.getValue(LARGE_MODEL_X));

			this.removeBlock(world, origin_blockpos.above(0), false);
			this.removeBlock(world, origin_blockpos.above(1), false);
			this.removeBlock(world, origin_blockpos.above(2), false);
			
			this.removeBlock(world, origin_blockpos.relative(state.getValue(FACING).getOpposite()).above(0), false);
			this.removeBlock(world, origin_blockpos.relative(state.getValue(FACING).getOpposite()).above(1), false);
			this.removeBlock(world, origin_blockpos.relative(state.getValue(FACING).getOpposite()).above(2), false);
		} else {
			origin_blockpos = pos
				.below(state.getValue(LARGE_MODEL_Y))
				.relative(direction.getClockWise(Direction.Axis.Y), state.getValue(LARGE_MODEL_X));

			this.removeBlock(world, origin_blockpos.above(0), false);
			this.removeBlock(world, origin_blockpos.above(1), false);
			this.removeBlock(world, origin_blockpos.above(2), false);
			
			this.removeBlock(world, origin_blockpos.relative(state.getValue(FACING).getCounterClockWise()).above(0), false);
			this.removeBlock(world, origin_blockpos.relative(state.getValue(FACING).getCounterClockWise()).above(1), false);
			this.removeBlock(world, origin_blockpos.relative(state.getValue(FACING).getCounterClockWise()).above(2), false);
		}

		// The six cells are already cleared here, with isMoving false so no piston flag is sent.
		return true;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Every part's state carries these five properties; this class reads LARGE_MODEL_X and
		// LARGE_MODEL_Y to find the origin and never reads LARGE_MODEL_Z.
		builder.add(FACING, OPEN, LARGE_MODEL_X, LARGE_MODEL_Y, LARGE_MODEL_Z);
	}

	/**
	 * Reads the old state first so the client update can carry both old and new; isMoving goes to
	 * Level.removeBlock and also adds the piston-move flag to the UPDATE_ALL flags sent along.
	 */
	public void removeBlock(Level world, BlockPos pos, boolean isMoving) {
			final BlockState oldState = world.getBlockState(pos);
	
			world.removeBlock(pos, isMoving);
			int flags = Block.UPDATE_ALL;
			if (isMoving)
				flags |= Block.UPDATE_MOVE_BY_PISTON;
            world.sendBlockUpdated(pos, world.getBlockState(pos), oldState, flags);
	}

	/**
	 * Reads the old state first, then writes and sends the client update with the same flags.
	 */
	public void setBlock(Level world, BlockPos pos, BlockState state, int flags) {
			final BlockState oldState = world.getBlockState(pos);
	
			world.setBlock(pos, state, flags);
            world.sendBlockUpdated(pos, state, oldState, flags);
	}
}

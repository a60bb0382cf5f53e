/*
 * Holds a modular blast door block whose state records four connection flags (UP, DOWN, LEFT,
 * RIGHT) beside the FACING inherited from ModularBlock. updateModel reads the block's current
 * state and copies the world-direction flags of a NextData into these flags. LEFT and RIGHT are
 * taken relative to the way the door faces, so one neighbour can be left or right depending on
 * rotation.
 */
package com.ixletro.rasterpiece_theater.blocks.modular.doors;

import com.ixletro.rasterpiece_theater.blocks.modular.ModularBlock;
import com.ixletro.rasterpiece_theater.blocks.modular.NextData;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class ModularBlastdoorBlock extends ModularBlock {

    public static final BooleanProperty UP = BlockStateProperties.UP;
    public static final BooleanProperty DOWN = BlockStateProperties.DOWN;
    public static final BooleanProperty LEFT = BooleanProperty.create("left");
    public static final BooleanProperty RIGHT = BooleanProperty.create("right");

    public ModularBlastdoorBlock(Properties props) {
        super(props);
        // Every connection flag starts false, so a freshly placed door shows no links until
        // updateModel runs.
        this.registerDefaultState(this.defaultBlockState()
                .setValue(UP, false)
                .setValue(DOWN, false)
                .setValue(LEFT, false)
                .setValue(RIGHT, false));
    }

    @Override
    public BlockState updateModel(Level level, BlockPos pos, NextData next_data) {
        BlockState old = level.getBlockState(pos);

        // The horizontal neighbours map by facing: NORTH takes west as left, SOUTH swaps to east,
        // EAST takes north, WEST takes south, and right is always the opposite side. For example,
        // a door facing EAST with only next_data.south set ends with RIGHT true and LEFT false.
        if (old.getValue(FACING) == Direction.NORTH) {
            old = old.setValue(UP, next_data.up);
            old = old.setValue(DOWN, next_data.down);
            old = old.setValue(LEFT, next_data.west);
            old = old.setValue(RIGHT, next_data.east);
        } else if (old.getValue(FACING) == Direction.SOUTH) {
            old = old.setValue(UP, next_data.up);
            old = old.setValue(DOWN, next_data.down);
            old = old.setValue(LEFT, next_data.east);
            old = old.setValue(RIGHT, next_data.west);
        } else if (old.getValue(FACING) == Direction.EAST) {
            old = old.setValue(UP, next_data.up);
            old = old.setValue(DOWN, next_data.down);
            old = old.setValue(LEFT, next_data.north);
            old = old.setValue(RIGHT, next_data.south);
        } else if (old.getValue(FACING) == Direction.WEST) {
            old = old.setValue(UP, next_data.up);
            old = old.setValue(DOWN, next_data.down);
            old = old.setValue(LEFT, next_data.south);
            old = old.setValue(RIGHT, next_data.north);
        }

        // A FACING outside the four horizontal cases leaves the state exactly as read from the
        // level.
        return old;
    }

    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Facing is the opposite of the placer's horizontal look direction, so the door faces the
        // player who placed it.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be registered here with the four flags, or the setValue calls in the
        // constructor and updateModel would have no property to set.
        builder.add(FACING, UP, DOWN, LEFT, RIGHT);
    }
}

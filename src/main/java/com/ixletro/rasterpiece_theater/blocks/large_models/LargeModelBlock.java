/*
 * A block whose state records which cell of a multi-block model it occupies. Three integer
 * properties, each 0 to 10 (11 values per axis), give its x, y and z cell. The constructor stores
 * the model's width, height and length.
 */
package com.ixletro.rasterpiece_theater.blocks.large_models;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LargeModelBlock extends Block {
    public static final IntegerProperty LARGE_MODEL_X = IntegerProperty.create("large_model_x", 0, 10);
    public static final IntegerProperty LARGE_MODEL_Y = IntegerProperty.create("large_model_y", 0, 10);
    public static final IntegerProperty LARGE_MODEL_Z = IntegerProperty.create("large_model_z", 0, 10);
    /**
     * Static, so every construction overwrites these three fields. All instances then read the
     * sizes passed by the most recently constructed block.
     */
    static public int LARGE_MODEL_WIDTH;
    static public int LARGE_MODEL_HEIGHT;
    static public int LARGE_MODEL_LENGTH;

    public LargeModelBlock(BlockBehaviour.Properties properties, int large_model_width, int large_model_height, int large_model_length) {
        super(properties);
        LARGE_MODEL_WIDTH = large_model_width;
        LARGE_MODEL_HEIGHT = large_model_height;
        LARGE_MODEL_LENGTH = large_model_length;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // These three properties are the only ones this block adds to its state definition.
        pBuilder.add(LARGE_MODEL_X, LARGE_MODEL_Y, LARGE_MODEL_Z);
    }
}

package com.ixletro.rasterpiece_theater.blocks;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ShapeRotation {
    /**
     * Turns a shape drawn facing north to the given horizontal facing, a quarter turn clockwise
     * (seen from above) for each step from north. For example, a plate at z 14..16 facing north
     * lies at x 0..2 facing east. Vertical facings leave the shape as it is.
     */
    public static VoxelShape rotate(VoxelShape shape, Direction facing) {
        int turns = switch (facing) {
            case EAST -> 1;
            case SOUTH -> 2;
            case WEST -> 3;
            default -> 0;
        };

        VoxelShape result = shape;
        for (int i = 0; i < turns; i++) {
            VoxelShape[] turned = {Shapes.empty()};
            result.forAllBoxes((minX, minY, minZ, maxX, maxY, maxZ) ->
                    turned[0] = Shapes.or(turned[0], Shapes.box(1 - maxZ, minY, minX, 1 - minZ, maxY, maxX)));
            result = turned[0];
        }
        return result;
    }
}

/*
 * Checks that the gas item places one gas entity above the block it is used on, and that fire can
 * then catch on stone near it but not farther away. Stone is used because it cannot catch fire by
 * itself. Planks far from the gas show that ordinary flammability is unchanged.
 */
package com.ixletro.rasterpiece_theater;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixletro.rasterpiece_theater.entity.custom.GasEntity;
import com.ixletro.rasterpiece_theater.items.ModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.phys.AABB;

/** Gas is placed by its item, and fire catches on any block within 5 blocks of it (FireBlockMixin). */
class GasTest {
    private final TestGame game = new TestGame();

    @Test
    void fireCatchesNearGas() {
        FireBlock fire = (FireBlock) Blocks.FIRE;
        // The gas lands at (0,1,0), so near is 5 blocks away along x and far is 7.
        BlockPos ground = new BlockPos(0, 0, 0), near = new BlockPos(5, 1, 0), far = new BlockPos(7, 1, 0), planks = new BlockPos(20, 0, 0);
        for (BlockPos pos : new BlockPos[] {ground, near, far}) game.level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());
        game.level.setBlockAndUpdate(planks, Blocks.OAK_PLANKS.defaultBlockState());
        // Before any gas, nearby stone cannot catch fire while the planks can.
        assertFalse(fire.canCatchFire(game.level, near, Direction.UP));
        assertTrue(fire.canCatchFire(game.level, planks, Direction.UP));

        ItemStack gas = new ItemStack(ModItems.GAS.get(), 3);
        game.useOn(gas, ground, Direction.NORTH);
        // Placing the gas uses up one of the three items.
        assertEquals(2, gas.getCount());
        assertEquals(1, game.level.getEntitiesOfClass(GasEntity.class, new AABB(ground.above())).size());

        assertTrue(fire.canCatchFire(game.level, near, Direction.UP));
        assertFalse(fire.canCatchFire(game.level, far, Direction.UP));
        assertTrue(fire.canCatchFire(game.level, planks, Direction.UP));
    }
}

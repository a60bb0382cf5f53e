/*
 * Spawns a gas entity from an item used on a block: the server steps the clicked position out
 * through the clicked face, puts the gas in that space and takes one item; the client only reports
 * success.
 */
package com.ixletro.rasterpiece_theater.items;

import com.ixletro.rasterpiece_theater.entity.ModEntities;
import com.ixletro.rasterpiece_theater.entity.custom.GasEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class GasItem extends Item {
    public GasItem(Properties properties) {
        super(properties);
    }

    /**
     * Places gas in the space beside the clicked face and uses up one.
     */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        if (level.isClientSide) {
            return InteractionResult.SUCCESS;
        }
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        GasEntity gas = new GasEntity(ModEntities.GAS.get(), level);
        // Centred on X and Z, floor on Y: a space at (3, 64, -2) gives (3.5, 64, -1.5).
        gas.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        level.addFreshEntity(gas);
        context.getItemInHand().shrink(1);
        return InteractionResult.CONSUME;
    }
}

/*
 * Tablet item that records camera block positions in a list data component. Clicking a camera
 * block with it appends that block's position, and the getter and setter read or replace the whole
 * stored list.
 */
package com.ixletro.rasterpiece_theater.items;

import com.ixletro.rasterpiece_theater.ModDataComponents;
import com.ixletro.rasterpiece_theater.blocks.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;

public class CameraTabletItem extends Item {

    public CameraTabletItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack getDefaultInstance() {
        var defStack = super.getDefaultInstance();
        // Fresh tablets start with an empty list rather than with no component at all.
        defStack.set(ModDataComponents.POSITIONS, new ArrayList<BlockPos>());
        return defStack;
    }

    public List<BlockPos> getBlockPositions(ItemStack stack) {
        return stack.getOrDefault(ModDataComponents.POSITIONS, List.of());
    }

    public void setBlockPositions(ItemStack stack, List<BlockPos> positions) {
        stack.set(ModDataComponents.POSITIONS, positions);
    }

    public void addBlockPosition(ItemStack stack, BlockPos position) {
        // The stored list may be unmodifiable, as the List.of() default is, so a copy is extended
        // and then written back whole. Nothing here stops the same position from being added
        // twice.
        List<BlockPos> positions = new ArrayList<>(stack.getOrDefault(ModDataComponents.POSITIONS, List.of()));
        positions.add(position);
        stack.set(ModDataComponents.POSITIONS, positions);
    }

    @Override
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
        // Only the camera block is recorded, and a click on any other block falls through to the
        // default behaviour.
        if (context.getLevel().getBlockState(context.getClickedPos()).is(ModBlocks.CAMERA)){
            addBlockPosition(stack, context.getClickedPos());
            context.getPlayer().swing(context.getHand());
            return InteractionResult.SUCCESS;
        }
        return super.onItemUseFirst(stack, context);
    }
}

/*
 * Ties the left hand slot to the fitted left arm. It is active only while the container's left arm
 * slot holds a PartItem whose left_hand flag is true, so an empty arm slot or an item that is not
 * a part hides it.
 */
package com.ixletro.rasterpiece_theater.gui.slot;

import com.ixletro.rasterpiece_theater.entity.custom.EndoEntity;
import com.ixletro.rasterpiece_theater.items.PartItem;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class LeftHandSlot extends Slot {
    public LeftHandSlot(Container container, int slot, int x, int y) {
        super(container, slot, x, y);
    }

    @Override
    public boolean isActive() {
        ItemStack armItemStack = this.container.getItem(EndoEntity.SLOT_LEFT_ARM);

        if (!(armItemStack.getItem() instanceof PartItem armPart)) return false;
        if (!armPart.left_hand) return false;

        return true;
    }
    /**
     * Static form of the same check, for code that holds only the container.
     */
    public static boolean activeCheck(Container container) {
        ItemStack armItemStack = container.getItem(EndoEntity.SLOT_LEFT_ARM);

        if (!(armItemStack.getItem() instanceof PartItem armPart)) return false;
        if (!armPart.left_hand) return false;

        return true;
    }
}

/*
 * Makes the second CPU slot depend on the fitted head. It is active only when the container's head
 * slot holds a PartItem with cpu_2 set, and an empty head slot or any other item leaves it
 * inactive.
 */
package com.ixletro.rasterpiece_theater.gui.slot;

import com.ixletro.rasterpiece_theater.entity.custom.EndoEntity;
import com.ixletro.rasterpiece_theater.items.PartItem;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class CPU2Slot extends Slot {
    public CPU2Slot(Container container, int slot, int x, int y) {
        super(container, slot, x, y);
    }

    @Override
    public boolean isActive() {
        ItemStack headItemStack = this.container.getItem(EndoEntity.SLOT_HEAD);

        if (!(headItemStack.getItem() instanceof PartItem headPart)) return false;
        if (!headPart.cpu_2) return false;

        return true;
    }
    /**
     * Runs the same check with only a container, so no Slot instance is needed.
     */
    public static boolean activeCheck(Container container) {
        ItemStack headItemStack = container.getItem(EndoEntity.SLOT_HEAD);

        if (!(headItemStack.getItem() instanceof PartItem headPart)) return false;
        if (!headPart.cpu_2) return false;

        return true;
    }
}

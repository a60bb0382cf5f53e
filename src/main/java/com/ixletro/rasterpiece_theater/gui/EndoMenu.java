package com.ixletro.rasterpiece_theater.gui;

import com.ixletro.rasterpiece_theater.entity.custom.EndoEntity;
import com.ixletro.rasterpiece_theater.gui.slot.CPU1Slot;
import com.ixletro.rasterpiece_theater.gui.slot.CPU2Slot;
import com.ixletro.rasterpiece_theater.gui.slot.LeftHandSlot;
import com.ixletro.rasterpiece_theater.gui.slot.RightHandSlot;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Menu slots 0 to 16 show the endo's container at the same indices: the seven parts, then the ten
 * storage slots. The player's inventory follows from 17.
 */
public class EndoMenu extends AbstractContainerMenu {
    public static final int ENDO_SLOTS = 7 + 10;

    private final Container container;
    /**
     * Null in the client's copy of the menu.
     */
    private final EndoEntity endo;

    public EndoMenu(int id, Inventory playerInventory, Container container, EndoEntity endo) {
        super(ModMenus.ENDO_MENU.get(), id);
        this.container = container;
        this.endo = endo;

        for (int i = 0; i < 7; ++i) {
            this.addSlot(new Slot(container, i, 8 + i * 18, 18));
        }

        // Storage 0 and 1 are the hands and storage 5 and 6 the CPU slots (EndoEntity.containerChanged
        // drops exactly these four), so each shows only while its part allows it.
        for (int i = 7; i < ENDO_SLOTS; ++i) {
            int x = 8 + (i - 7) % 5 * 18;
            int y = 40 + (i - 7) / 5 * 18;
            this.addSlot(switch (i) {
                case EndoEntity.SLOT_STORAGE_0 -> new LeftHandSlot(container, i, x, y);
                case EndoEntity.SLOT_STORAGE_1 -> new RightHandSlot(container, i, x, y);
                case EndoEntity.SLOT_STORAGE_5 -> new CPU1Slot(container, i, x, y);
                case EndoEntity.SLOT_STORAGE_6 -> new CPU2Slot(container, i, x, y);
                default -> new Slot(container, i, x, y);
            });
        }

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.addSlot(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            this.addSlot(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
    }

    public EndoEntity getEndo() {
        return endo;
    }

    /**
     * A shift-click moves the stack from the endo to the player's inventory or back.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack moved = stack.copy();
        if (index < ENDO_SLOTS) {
            if (!this.moveItemStackTo(stack, ENDO_SLOTS, this.slots.size(), true)) {
                return ItemStack.EMPTY;
            }
        } else {
            // Into the endo only through the slots shown: first onto equal stacks, then into empty
            // slots, skipping a hand or CPU slot whose part does not allow it.
            boolean placed = false;
            for (int pass = 0; pass < 2; pass++) {
                for (int i = 0; i < ENDO_SLOTS; i++) {
                    Slot target = this.slots.get(i);
                    if (target.isActive() && target.hasItem() == (pass == 0)) placed |= this.moveItemStackTo(stack, i, i + 1, false);
                }
            }
            if (!placed) {
                return ItemStack.EMPTY;
            }
        }

        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return moved;
    }

    @Override
    public boolean stillValid(Player player) {
        return this.container.stillValid(player);
    }
}

/*
 * Implements a mob whose body parts and extra storage share one 17-slot SimpleContainer, which
 * also backs its menu. The entity listens to its own container, so every change runs
 * containerChanged. That method empties four storage slots whose gating check in the slot classes
 * fails, spawning their stacks as drops. On the server, openCustomInventoryScreen hands this
 * entity to openMenu, and createMenu builds an EndoMenu over the same container. On death every
 * stack is dropped. The inventory is saved to and loaded from an "Inventory" list in NBT.
 */
package com.ixletro.rasterpiece_theater.entity.custom;

import com.ixletro.rasterpiece_theater.gui.EndoMenu;
import com.ixletro.rasterpiece_theater.gui.slot.CPU1Slot;
import com.ixletro.rasterpiece_theater.gui.slot.CPU2Slot;
import com.ixletro.rasterpiece_theater.gui.slot.LeftHandSlot;
import com.ixletro.rasterpiece_theater.gui.slot.RightHandSlot;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerListener;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EndoEntity extends Mob implements ContainerListener, MenuProvider {
    /**
     * Slots 0 to 6 hold the seven body parts; the named getters and setters below are fixed-index
     * shortcuts over getPart and setPart.
     */
    public static final int SLOT_HEAD = 0;
    public static final int SLOT_BODY = 1;
    public static final int SLOT_LEFT_ARM = 2;
    public static final int SLOT_RIGHT_ARM = 3;
    public static final int SLOT_WAIST = 4;
    public static final int SLOT_LEFT_LEG = 5;
    public static final int SLOT_RIGHT_LEG = 6;

    /**
     * Slots 7 to 16 are ten storage slots; containerChanged manages only 7, 8, 12 and 13.
     */
    public static final int SLOT_STORAGE_0 = 7;
    public static final int SLOT_STORAGE_1 = 8;
    public static final int SLOT_STORAGE_2 = 9;
    public static final int SLOT_STORAGE_3 = 10;
    public static final int SLOT_STORAGE_4 = 11;
    public static final int SLOT_STORAGE_5 = 12;
    public static final int SLOT_STORAGE_6 = 13;
    public static final int SLOT_STORAGE_7 = 14;
    public static final int SLOT_STORAGE_8 = 15;
    public static final int SLOT_STORAGE_9 = 16;

    /**
     * createInventory swaps in a new container, so a reference kept from an earlier getInventory
     * call stops tracking this entity after readAdditionalSaveData.
     */
    private SimpleContainer inventory;

    public EndoEntity(EntityType<? extends EndoEntity> entityType, Level level) {
        super(entityType, level);
        createInventory();
    }

    private void createInventory() {
        // Kept so its contents can be carried over; on the first call, from the constructor, it is
        // null.
        SimpleContainer old = this.inventory;
        this.inventory = new SimpleContainer(7 + 10);

        if (old != null) {
            // Unhooking the old container stops its later edits from running containerChanged on
            // this entity.
            old.removeListener(this);
            // Copies up to the smaller size, so with both at 17 every slot is carried over, and
            // copies keep the two containers from sharing stacks.
            for (int i = 0; i < Math.min(old.getContainerSize(), this.inventory.getContainerSize()); ++i) {
                ItemStack itemstack = old.getItem(i);
                if (!itemstack.isEmpty()) {
                    this.inventory.setItem(i, itemstack.copy());
                }
            }
        }

        // Added only after the copy loop, so carrying items over does not trigger
        // containerChanged.
        this.inventory.addListener(this);
    }

    public Container getInventory() {
        return this.inventory;
    }

    public ItemStack getPart(int slot) {
        return this.inventory.getItem(slot);
    }
    public void setPart(int slot, ItemStack itemStack) {
        this.inventory.setItem(slot, itemStack);
    }

    /**
     * ClassicEndoLayer reads this to decide whether to draw the head overlay.
     */
    public ItemStack getHead() {
        return getPart(SLOT_HEAD);
    }
    public ItemStack getBody() {
        return getPart(SLOT_BODY);
    }
    public ItemStack getLeftArm() {
        return getPart(SLOT_LEFT_ARM);
    }
    public ItemStack getRightArm() {
        return getPart(SLOT_RIGHT_ARM);
    }
    public ItemStack getWaist() {
        return getPart(SLOT_WAIST);
    }
    public ItemStack getLeftLeg() {
        return getPart(SLOT_LEFT_LEG);
    }
    public ItemStack getRightLeg() {
        return getPart(SLOT_RIGHT_LEG);
    }

    public void setHead(ItemStack itemStack) {
        setPart(SLOT_HEAD, itemStack);
    }
    public void setBody(ItemStack itemStack) {
        setPart(SLOT_BODY, itemStack);
    }
    public void setLeftArm(ItemStack itemStack) {
        setPart(SLOT_LEFT_ARM, itemStack);
    }
    public void setRightArm(ItemStack itemStack) {
        setPart(SLOT_RIGHT_ARM, itemStack);
    }
    public void setWaist(ItemStack itemStack) {
        setPart(SLOT_WAIST, itemStack);
    }
    public void setLeftLeg(ItemStack itemStack) {
        setPart(SLOT_LEFT_LEG, itemStack);
    }
    public void setRightLeg(ItemStack itemStack) {
        setPart(SLOT_RIGHT_LEG, itemStack);
    }

    // Drops items from slots that are no longer usable with the current parts
    @Override
    public void containerChanged(Container container) {
        // LeftHandSlot gates slot 7 and RightHandSlot gates slot 8. For example, if the left check
        // fails while slot 7 holds 3 items, a copy of those 3 is spawned and then 3 are removed,
        // leaving the slot empty.
        if (!LeftHandSlot.activeCheck(container)) {
            var itemStack = container.getItem(SLOT_STORAGE_0);
            if (!itemStack.isEmpty()) {
                this.spawnAtLocation(itemStack.copy());
            }
            // Removing after spawning the copy moves the stack into the world. Removal notifies
            // listeners again, so this method can re-enter, but by then the slot is empty and
            // nothing is spawned twice. On an empty slot the count is 0 and nothing is taken.
            container.removeItem(SLOT_STORAGE_0, itemStack.getCount());
        }
        if (!RightHandSlot.activeCheck(container)) {
            var itemStack = container.getItem(SLOT_STORAGE_1);
            if (!itemStack.isEmpty()) {
                this.spawnAtLocation(itemStack.copy());
            }
            container.removeItem(SLOT_STORAGE_1, itemStack.getCount());
        }
        // CPU1Slot gates slot 12 and CPU2Slot gates slot 13, following the same spawn-then-remove
        // pattern.
        if (!CPU1Slot.activeCheck(container)) {
            var itemStack = container.getItem(SLOT_STORAGE_5);
            if (!itemStack.isEmpty()) {
                this.spawnAtLocation(itemStack.copy());
            }
            container.removeItem(SLOT_STORAGE_5, itemStack.getCount());
        }
        if (!CPU2Slot.activeCheck(container)) {
            var itemStack = container.getItem(SLOT_STORAGE_6);
            if (!itemStack.isEmpty()) {
                this.spawnAtLocation(itemStack.copy());
            }
            container.removeItem(SLOT_STORAGE_6, itemStack.getCount());
        }
    }

    public void openCustomInventoryScreen(Player player) {
        // Menus are opened only on the server; on a client, or for a player that is not a
        // ServerPlayer, the call does nothing.
        if (!this.level().isClientSide && player instanceof ServerPlayer serverPlayer) {
            serverPlayer.openMenu(this);
        }
    }

    @Override
    public Component getDisplayName() {
        return this.getName();
    }

    @Override
    public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        // The menu gets the live container returned by getInventory, so edits made in the menu
        // land in this entity's slots and fire containerChanged.
        return new EndoMenu(id, inventory, this.getInventory(), this);
    }

    @Override
    protected void dropEquipment() {
        super.dropEquipment();
        // After the base class drops its own equipment, each non-empty slot's stack is spawned as
        // a drop.
        for (int i = 0; i < this.inventory.getContainerSize(); ++i) {
            ItemStack stack = this.inventory.getItem(i);
            if (!stack.isEmpty()) {
                this.spawnAtLocation(stack);
            }
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag pCompound) {
        super.addAdditionalSaveData(pCompound);
        ListTag tag = new ListTag();
        for (int i = 0; i < this.inventory.getContainerSize(); ++i) {
            ItemStack stack = this.inventory.getItem(i);
            if (!stack.isEmpty()) {
                CompoundTag compoundTag = new CompoundTag();
                // The index fits in a byte because there are 17 slots. Only non-empty slots are
                // written, so an empty inventory saves an empty list.
                compoundTag.putByte("Slot", (byte)i);
                compoundTag.put("Item", stack.save(this.registryAccess()));
                tag.add(compoundTag);
            }
        }
        pCompound.put("Inventory", tag);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag pCompound) {
        super.readAdditionalSaveData(pCompound);
        // createInventory carries the current contents into the new container, so slots absent
        // from the saved list keep whatever the entity held before loading.
        this.createInventory();
        // Entries of any other type than a compound are skipped.
        ListTag tag = pCompound.getList("Inventory", Tag.TAG_COMPOUND);
        for (int i = 0; i < tag.size(); ++i) {
            CompoundTag compoundTag = tag.getCompound(i);
            // getByte gives 0 when Slot is missing, so such an entry lands in the head slot;
            // indices outside 0 to 16 are ignored.
            int slot = compoundTag.getByte("Slot");
            if (slot >= 0 && slot < this.inventory.getContainerSize()) {
                // An Item compound that fails to parse becomes an empty stack, clearing that slot
                // rather than leaving it unchanged.
                ItemStack stack = ItemStack.parse(this.registryAccess(), compoundTag.getCompound("Item")).orElse(ItemStack.EMPTY);
                this.inventory.setItem(slot, stack);
            }
        }
    }
}

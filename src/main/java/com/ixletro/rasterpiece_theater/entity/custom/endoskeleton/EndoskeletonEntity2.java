/*
 * Standalone endoskeleton mob with fixed functions, no roaming and two CPU slots, that wears its
 * costume items using merged CPU data every sixth tick. The counter and wear run in tick with no
 * side check, so they run on whichever side ticks the entity. Wear adds floor(2 × value) to each
 * non-empty costume stack with no minimum and leaves the stack in place. The container is saved
 * under the same keys and layout as EndoskeletonEntity and its contents drop on death.
 */
package com.ixletro.rasterpiece_theater.entity.custom.endoskeleton;

import com.ixletro.rasterpiece_theater.ModDataComponents;
import com.ixletro.rasterpiece_theater.items.CPUChipItem;
import com.ixletro.rasterpiece_theater.reload_listener.cpu.CPUData;
import com.ixletro.rasterpiece_theater.reload_listener.cpu.CPURegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerListener;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A separate endoskeleton that does not extend EndoskeletonEntity. Its container has 18 slots, and
 * its slot indices are instance fields.
 */
public class EndoskeletonEntity2 extends Monster implements ContainerListener {
    public final int MAIN_HAND_SLOT = 0;
    public final int OFF_HAND_SLOT = 1;
    public final int STORAGE_1_SLOT = 2;
    public final int STORAGE_2_SLOT = 3;
    public final int STORAGE_3_SLOT = 4;
    public final int STORAGE_4_SLOT = 5;
    public final int HEAD_COSTUME_SLOT = 6;
    public final int BODY_COSTUME_SLOT = 7;
    public final int LEFT_ARM_COSTUME_SLOT = 8;
    public final int RIGHT_ARM_COSTUME_SLOT = 9;
    public final int WAIST_COSTUME_SLOT = 10;
    public final int LEFT_LEG_COSTUME_SLOT = 11;
    public final int RIGHT_LEG_COSTUME_SLOT = 12;
    public final int PROGRAM_SLOT = 13;
    public final int CPU_1_SLOT = 14;
    public final int CPU_2_SLOT = 15;
    public final int CPU_3_SLOT = 16;
    public final int CPU_4_SLOT = 17;

    /**
     * cpu() = 2, so only CPU_1_SLOT and CPU_2_SLOT feed the mix; canRoam is false.
     */
    private final EndoskeletonFunctions functions = new EndoskeletonFunctions(false, 2);

    private SimpleContainer inventory;

    private int damageLevel;
    private int grimeLevel;
    /**
     * Ticks since the last wear pass; saved and restored with the entity.
     */
    private int damageTick;

    public EndoskeletonEntity2(EntityType<? extends EndoskeletonEntity2> entityType, Level level) {
        super(entityType, level);
        // Builds the container before anything else can reach it.
        this.createInventory();
    }

    /**
     * Rebuilds the 18-slot container. It copies non-empty stacks by index and moves the listener
     * to the new container.
     */
    private void createInventory() {
        SimpleContainer oldInventory = this.inventory;
        this.inventory = new SimpleContainer(18);

        if (oldInventory != null) {
            oldInventory.removeListener(this);

            for (int i = 0; i < Math.min(oldInventory.getContainerSize(), this.inventory.getContainerSize()); i++) {
                ItemStack itemStack = oldInventory.getItem(i);
                if (!itemStack.isEmpty()) {
                    this.inventory.setItem(i, itemStack.copy());
                }
            }
        }

        this.inventory.addListener(this);
    }


    @Override
    public void tick() {
        // Uses a strict greater-than: the counter reaches 6 on the sixth tick after a reset, so
        // one pass every six ticks rather than five.
        this.damageTick++;

        if (this.damageTick > 5) {
            this.damageTick();
            this.damageTick = 0;
        }

        // Wear runs before the mob's own update within the same tick.
        super.tick();
    }

    /**
     * Each costume slot gains floor(2 × its part value): headDamage 0.4 gives floor(0.8) = 0 and
     * no wear, 1.6 gives 3. Only emptiness is checked, and a stack reaching its maximum damage is
     * not removed.
     */
    public void damageTick() {
        // The list index, not the slot number, is compared with functions.cpu(), so the CPU slots
        // must be added in this order.
        List<ItemStack> cpuList = new ArrayList<>();
        cpuList.add(this.inventory.getItem(CPU_1_SLOT));
        cpuList.add(this.inventory.getItem(CPU_2_SLOT));
        cpuList.add(this.inventory.getItem(CPU_3_SLOT));
        cpuList.add(this.inventory.getItem(CPU_4_SLOT));

        // Resolves to this class's own static cpuMixWithFunction, not the base class's.
        CPUData cpuData = cpuMixWithFunction(cpuList, functions);

        ItemStack headItem = this.inventory.getItem(HEAD_COSTUME_SLOT);
        if (!headItem.isEmpty()) {
            headItem.setDamageValue(headItem.getDamageValue() + (int)Math.floor(2.0F * cpuData.headDamage()));
        }
        ItemStack bodyItem = this.inventory.getItem(BODY_COSTUME_SLOT);
        if (!bodyItem.isEmpty()) {
            bodyItem.setDamageValue(bodyItem.getDamageValue() + (int)Math.floor(2.0F * cpuData.bodyDamage()));
        }
        ItemStack leftArmItem = this.inventory.getItem(LEFT_ARM_COSTUME_SLOT);
        if (!leftArmItem.isEmpty()) {
            leftArmItem.setDamageValue(leftArmItem.getDamageValue() + (int)Math.floor(2.0F * cpuData.armDamage()));
        }
        ItemStack rightArmItem = this.inventory.getItem(RIGHT_ARM_COSTUME_SLOT);
        if (!rightArmItem.isEmpty()) {
            rightArmItem.setDamageValue(rightArmItem.getDamageValue() + (int)Math.floor(2.0F * cpuData.armDamage()));
        }
        ItemStack waistItem = this.inventory.getItem(WAIST_COSTUME_SLOT);
        if (!waistItem.isEmpty()) {
            waistItem.setDamageValue(waistItem.getDamageValue() + (int)Math.floor(2.0F * cpuData.waistDamage()));
        }
        ItemStack leftLegItem = this.inventory.getItem(LEFT_LEG_COSTUME_SLOT);
        if (!leftLegItem.isEmpty()) {
            leftLegItem.setDamageValue(leftLegItem.getDamageValue() + (int)Math.floor(2.0F * cpuData.legDamage()));
        }
        ItemStack rightLegItem = this.inventory.getItem(RIGHT_LEG_COSTUME_SLOT);
        if (!rightLegItem.isEmpty()) {
            rightLegItem.setDamageValue(rightLegItem.getDamageValue() + (int)Math.floor(2.0F * cpuData.legDamage()));
        }
    }

    public SimpleContainer getInventory() {
        return this.inventory;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
    }

    @Override
    protected void dropEquipment() {
        // Drops each non-empty container stack at the mob; the inherited equipment drop is not
        // invoked here.
        for (int i = 0; i < this.inventory.getContainerSize(); i++) {
            ItemStack itemStack = this.inventory.getItem(i);
            if (!itemStack.isEmpty()) {
                this.spawnAtLocation(itemStack);
            }
        }
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compoundTag) {
        super.readAdditionalSaveData(compoundTag);
        // Missing keys read as 0.
        this.damageLevel = compoundTag.getInt("DamageLevel");
        this.grimeLevel = compoundTag.getInt("GrimeLevel");
        this.damageTick = compoundTag.getInt("DamageTick");

        // Slots absent from the saved list keep what createInventory copied.
        this.createInventory();

        ListTag listtag = compoundTag.getList("Inventory", Tag.TAG_COMPOUND);

        for(int i = 0; i < listtag.size(); ++i) {
            CompoundTag compoundtag = listtag.getCompound(i);
            // The byte is read signed, so stored values above 127 come back negative and fail the
            // range check; indices 0-17 read unchanged.
            int slot = compoundtag.getByte("Slot");
            if (slot >= 0 && slot < this.inventory.getContainerSize()) {
                // A failed parse puts EMPTY in the slot.
                this.inventory.setItem(slot, ItemStack.parse(this.registryAccess(), compoundtag.getCompound("Item")).orElse(ItemStack.EMPTY));
            }
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compoundTag) {
        super.addAdditionalSaveData(compoundTag);
        compoundTag.putInt("DamageLevel", this.damageLevel);
        compoundTag.putInt("GrimeLevel", this.grimeLevel);
        compoundTag.putInt("DamageTick", this.damageTick);

        ListTag inventoryTag = new ListTag();
        // Writes non-empty slots as compounds with a Slot byte and an Item compound, matching
        // EndoskeletonEntity's format.
        for (int i = 0; i < this.inventory.getContainerSize(); i++) {
            ItemStack itemstack = this.inventory.getItem(i);
            if (!itemstack.isEmpty()) {
                CompoundTag compoundtag = new CompoundTag();
                compoundtag.putByte("Slot", (byte)i);
                compoundtag.put("Item", itemstack.save(this.registryAccess()));
                inventoryTag.add(compoundtag);
            }
        }

        compoundTag.put("Inventory", inventoryTag);
    }

    @Override
    public void containerChanged(Container container) {

    }

    /**
     * Merges the BLANK chip's data with each non-empty stack at an index below functions.cpu();
     * with cpu() = 2 and chips in all four slots, only indices 0 and 1 are merged. The component
     * id and registry result are passed on without checks.
     */
    public static CPUData cpuMixWithFunction(List<ItemStack> cpus, EndoskeletonFunctions functions) {
        CPUData cpuData = CPURegistry.get(CPUChipItem.BLANK);

        for (int i = 0; i < cpus.size(); i++) {
            if (cpus.get(i).isEmpty()) continue;
            if (i >= functions.cpu()) continue;

            ResourceLocation resourceLocation = cpus.get(i).get(ModDataComponents.CPU.get());
            CPUData data = CPURegistry.get(resourceLocation);

            cpuData = cpuData.merge(data);
        }

        return cpuData;
    }

    /**
     * Merges every non-empty stack's chip data onto BLANK with no slot limit.
     */
    public static CPUData cpuMix(List<ItemStack> cpus) {
        CPUData cpuData = CPURegistry.get(CPUChipItem.BLANK);

        for (int i = 0; i < cpus.size(); i++) {
            if (cpus.get(i).isEmpty()) continue;

            ResourceLocation resourceLocation = cpus.get(i).get(ModDataComponents.CPU.get());
            CPUData data = CPURegistry.get(resourceLocation);

            cpuData = cpuData.merge(data);
        }

        return cpuData;
    }
}

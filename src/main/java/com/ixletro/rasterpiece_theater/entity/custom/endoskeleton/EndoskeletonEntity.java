/*
 * Base hostile mob that carries an 18-slot container for hands, storage, seven costume pieces, a
 * program and four CPU chips. On the server, every fifth tick it merges the CPU chips its
 * functions permit into one CPUData and uses the per-body-part values to wear down damageable
 * costume items, emptying a slot once the item is fully worn. The container is written to and read
 * from the entity's save tag as a list of slot-tagged compounds, and all of its contents drop on
 * death. Subclasses pass in the functions record, whose cpu count caps how many CPU slots take
 * part in the mix.
 */
package com.ixletro.rasterpiece_theater.entity.custom.endoskeleton;

import com.ixletro.rasterpiece_theater.ModDataComponents;
import com.ixletro.rasterpiece_theater.items.CPUChipItem;
import com.ixletro.rasterpiece_theater.reload_listener.cpu.CPUData;
import com.ixletro.rasterpiece_theater.reload_listener.cpu.CPURegistry;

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
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class EndoskeletonEntity extends Monster implements ContainerListener {
    /**
     * Fixed slot layout: 0-1 hands, 2-5 storage, 6-12 costume pieces, 13 program, 14-17 CPU chips;
     * the container size of 18 in createInventory must cover the highest index.
     */
    public static final int MAIN_HAND_SLOT = 0;
    public static final int OFF_HAND_SLOT = 1;
    public static final int STORAGE_1_SLOT = 2;
    public static final int STORAGE_2_SLOT = 3;
    public static final int STORAGE_3_SLOT = 4;
    public static final int STORAGE_4_SLOT = 5;
    public static final int HEAD_COSTUME_SLOT = 6;
    public static final int BODY_COSTUME_SLOT = 7;
    public static final int LEFT_ARM_COSTUME_SLOT = 8;
    public static final int RIGHT_ARM_COSTUME_SLOT = 9;
    public static final int WAIST_COSTUME_SLOT = 10;
    public static final int LEFT_LEG_COSTUME_SLOT = 11;
    public static final int RIGHT_LEG_COSTUME_SLOT = 12;
    public static final int PROGRAM_SLOT = 13;
    public static final int CPU_1_SLOT = 14;
    public static final int CPU_2_SLOT = 15;
    public static final int CPU_3_SLOT = 16;
    public static final int CPU_4_SLOT = 17;

    /**
     * Set once by the subclass constructor; cpu() is the number of leading CPU slots that
     * cpuMixWithFunction reads.
     */
    protected final EndoskeletonFunctions functions;
    protected SimpleContainer inventory;
    protected int damageLevel;
    protected int grimeLevel;
    /**
     * Server ticks since the last wear pass; it is saved so the cadence carries on after a reload.
     */
    protected int damageTick;

    protected EndoskeletonEntity(EntityType<? extends EndoskeletonEntity> type, Level level, EndoskeletonFunctions functions) {
        super(type, level);
        this.functions = functions;
        // Runs in the constructor so the container exists before any tick, load or drop touches
        // it.
        createInventory();
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D)
                .add(Attributes.ATTACK_DAMAGE, 4.0D)
                .add(Attributes.FOLLOW_RANGE, 32.0D);
    }

    @Override
    protected void registerGoals() {
        // Lower priority numbers win, so floating in water takes precedence over strolling and
        // looking around.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(7, new RandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(9, new RandomLookAroundGoal(this));
    }

    /**
     * Replaces the container with a fresh 18-slot one, copying non-empty stacks by index and
     * moving this entity's listener over so the old container no longer notifies it; on the first
     * call there is nothing to copy.
     */
    protected void createInventory() {
        SimpleContainer old = this.inventory;
        this.inventory = new SimpleContainer(18);

        if (old != null) {
            old.removeListener(this);

            // Bounding by the smaller size keeps the copy in range if the two containers ever
            // differ in size.
            for (int i = 0; i < Math.min(old.getContainerSize(), this.inventory.getContainerSize()); i++) {
                ItemStack stack = old.getItem(i);
                if (!stack.isEmpty()) {
                    // Copies so the new container does not hold the same stack objects as the
                    // discarded one.
                    this.inventory.setItem(i, stack.copy());
                }
            }
        }

        this.inventory.addListener(this);
    }

    public SimpleContainer getInventory() {
        return this.inventory;
    }

    @Override
    public void tick() {
        super.tick();

        // Wear is only applied on the logical server.
        if (!this.level().isClientSide) {
            this.damageTick++;

            // The counter goes 1, 2, 3, 4, 5; on reaching 5 a pass runs and the counter resets, so
            // one pass every five ticks.
            if (this.damageTick >= 5) {
                this.damageTick();
                this.damageTick = 0;
            }
        }
    }

    protected void damageTick() {
        // Order matters: the list index, not the slot number, is compared against functions.cpu(),
        // so CPU_1_SLOT is index 0.
        List<ItemStack> cpuList = List.of(
                this.inventory.getItem(CPU_1_SLOT),
                this.inventory.getItem(CPU_2_SLOT),
                this.inventory.getItem(CPU_3_SLOT),
                this.inventory.getItem(CPU_4_SLOT)
        );

        CPUData cpuData = EndoskeletonEntity.cpuMixWithFunction(cpuList, this.functions);

        // Both arms share armDamage and both legs share legDamage.
        this.damageItem(HEAD_COSTUME_SLOT, cpuData.headDamage());
        this.damageItem(BODY_COSTUME_SLOT, cpuData.bodyDamage());
        this.damageItem(LEFT_ARM_COSTUME_SLOT, cpuData.armDamage());
        this.damageItem(RIGHT_ARM_COSTUME_SLOT, cpuData.armDamage());
        this.damageItem(WAIST_COSTUME_SLOT, cpuData.waistDamage());
        this.damageItem(LEFT_LEG_COSTUME_SLOT, cpuData.legDamage());
        this.damageItem(RIGHT_LEG_COSTUME_SLOT, cpuData.legDamage());
    }

    /**
     * Adds max(1, floor(amount × 2)) damage, so any pass wears at least one point: amount 0.3
     * gives floor(0.6) = 0 raised to 1, amount 1.7 gives floor(3.4) = 3.
     */
    protected void damageItem(int slot, double amount) {
        ItemStack stack = this.inventory.getItem(slot);

        if (stack.isEmpty()) return;
        // Items without durability are left untouched.
        if (!stack.isDamageableItem()) return;

        int damage = Math.max(1, (int) Math.floor(amount * 2.0f));
        stack.setDamageValue(stack.getDamageValue() + damage);

        // The costume piece breaks once fully worn out
        if (stack.getDamageValue() >= stack.getMaxDamage()) {
            this.inventory.setItem(slot, ItemStack.EMPTY);
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
    }

    @Override
    protected void dropEquipment() {
        // After the inherited equipment drop, every non-empty container slot is spawned as an item
        // at the mob.
        super.dropEquipment();

        for (int i = 0; i < this.inventory.getContainerSize(); i++) {
            ItemStack stack = this.inventory.getItem(i);
            if (!stack.isEmpty()) {
                this.spawnAtLocation(stack);
            }
        }
    }

    @Override
    public void containerChanged(Container container) {
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);

        // getInt yields 0 for a missing key, so tags without these entries start every counter at
        // zero.
        this.damageLevel = tag.getInt("DamageLevel");
        this.grimeLevel = tag.getInt("GrimeLevel");
        this.damageTick = tag.getInt("DamageTick");

        // Rebuilt before reading; slots that the saved list does not mention keep whatever
        // createInventory copied across.
        this.createInventory();

        // List entries of any other type than a compound are not read.
        ListTag inventoryTag = tag.getList("Inventory", Tag.TAG_COMPOUND);

        for (int i = 0; i < inventoryTag.size(); i++) {
            CompoundTag itemTag = inventoryTag.getCompound(i);
            // Masking reads the byte as unsigned 0-255, so a stored -1 becomes 255 and is then
            // rejected by the range check.
            int slot = itemTag.getByte("Slot") & 255;

            // Entries naming a slot beyond 17 are ignored.
            if (slot >= 0 && slot < this.inventory.getContainerSize()) {
                // An item compound that fails to parse clears that slot to EMPTY.
                ItemStack stack = ItemStack.parse(this.registryAccess(), itemTag.getCompound("Item")).orElse(ItemStack.EMPTY);
                this.inventory.setItem(slot, stack);
            }
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);

        tag.putInt("DamageLevel", this.damageLevel);
        tag.putInt("GrimeLevel", this.grimeLevel);
        tag.putInt("DamageTick", this.damageTick);

        // Only non-empty slots are written, each with its index as a byte; indices 0-17 fit
        // without wrapping.
        ListTag inventoryTag = new ListTag();

        for (int slot = 0; slot < this.inventory.getContainerSize(); slot++) {
            ItemStack stack = this.inventory.getItem(slot);

            if (!stack.isEmpty()) {
                CompoundTag itemTag = new CompoundTag();
                itemTag.putByte("Slot", (byte) slot);
                itemTag.put("Item", stack.save(this.registryAccess()));
                inventoryTag.add(itemTag);
            }
        }

        tag.put("Inventory", inventoryTag);
    }

    /**
     * Starts from the BLANK chip's data and merges, in list order, each non-empty stack whose
     * index is below functions.cpu() and whose CPU component names a registered chip. Example:
     * with cpu() = 1 and chips only in CPU_2_SLOT, that chip sits at index 1 and is skipped, so
     * BLANK's data is returned unchanged.
     */
    public static CPUData cpuMixWithFunction(List<ItemStack> cpus, EndoskeletonFunctions functions) {
        CPUData result = CPURegistry.get(CPUChipItem.BLANK);

        for (int i = 0; i < cpus.size(); i++) {
            ItemStack stack = cpus.get(i);

            if (stack.isEmpty()) continue;
            // Only as many chips as the endoskeleton supports are taken into account
            if (i >= functions.cpu()) continue;

            // Stacks without the CPU component are skipped.
            ResourceLocation id = stack.get(ModDataComponents.CPU.get());

            if (id == null) continue;

            CPUData cpu = CPURegistry.get(id);

            // Ids with no registry entry are skipped.
            if (cpu == null) continue;

            result = result.merge(cpu);
        }

        return result;
    }

    /**
     * Same merge as cpuMixWithFunction, but every non-empty registered chip counts regardless of
     * any CPU limit.
     */
    public static CPUData cpuMix(List<ItemStack> cpus) {
        CPUData result = CPURegistry.get(CPUChipItem.BLANK);

        for (ItemStack stack : cpus) {
            if (stack.isEmpty()) continue;

            ResourceLocation id = stack.get(ModDataComponents.CPU.get());

            if (id == null) continue;

            CPUData cpu = CPURegistry.get(id);

            if (cpu == null) continue;

            result = result.merge(cpu);
        }

        return result;
    }
}

// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** An entity with health and hands; its type must have attributes registered, or it cannot be made. */
public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health;
    private ItemStack useItem = ItemStack.EMPTY;
    private InteractionHand usedHand;
    private int useItemRemaining;
    public boolean swinging;

    @SuppressWarnings("unchecked")
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier((EntityType<? extends LivingEntity>) getType());
        this.health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR);
    }

    public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    @Override public boolean isAlive() { return !isRemoved() && health > 0; }
    public boolean hasInfiniteMaterials() { return false; }

    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public void swing(InteractionHand hand) { swinging = true; }

    /** Killed: dies, dropping its loot and equipment, and leaves the world. */
    public void kill() {
        setHealth(0);
        die();
        // The game kills by lethal damage and keeps the body for its death animation; here it is
        // removed at once.
        discard();
    }

    protected void die() { dropAllDeathLoot(); }
    /**
     * Only equipment here; the game also drops the loot table and experience.
     */
    protected void dropAllDeathLoot() { dropEquipment(); }
    protected void dropEquipment() { }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty()) return;
        useItem = stack;
        usedHand = hand;
        useItemRemaining = stack.getItem().getUseDuration(stack, this);
    }

    public boolean isUsingItem() { return !useItem.isEmpty(); }

    /** The entity eats the stack: one is used up (the food's container, if any, is given back when none is left). */
    public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
        // The game also plays the eating sound and applies the food's effects here.
        stack.consume(1, this);
        return stack.isEmpty() && food.usingConvertsTo().isPresent() ? food.usingConvertsTo().get().copy() : stack;
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { }
    @Override public void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", health); }
    @Override public void readAdditionalSaveData(CompoundTag tag) {
        if (tag.contains("Health")) setHealth(tag.getFloat("Health"));
    }

    @Override public void tick() {
        super.tick();
        if (isUsingItem() && --useItemRemaining <= 0) {
            setItemInHand(usedHand, useItem.getItem().finishUsingItem(useItem, level(), this));
            useItem = ItemStack.EMPTY;
        }
    }
}

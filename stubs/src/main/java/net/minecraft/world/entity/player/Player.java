// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final FoodData foodData = new FoodData();
    private Component displayname;
    private boolean shiftKeyDown;
    public AbstractContainerMenu containerMenu;

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
        // Always the literal "Player" here; in the game the display name comes from the profile
        // name and team.
        this.displayname = Component.literal("Player");
    }

    public static AttributeSupplier.Builder createAttributes() { return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0); }

    @Override public void tick() { super.tick(); }

    public Inventory getInventory() { return inventory; }
    public FoodData getFoodData() { return foodData; }
    public Component getDisplayName() { return displayname; }
    @Override public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { this.shiftKeyDown = down; }
    /**
     * No creative check here: in the game an invulnerable player may always eat, besides the flag
     * or hunger below 20.
     */
    public boolean canEat(boolean canAlwaysEat) { return canAlwaysEat || foodData.needsFood(); }

    /** The main hand is the selected hotbar slot. */
    @Override public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : super.getItemInHand(hand); }
    @Override public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.setItem(inventory.selected, stack); else super.setItemInHand(hand, stack);
    }

    @Override public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
        foodData.eat(food);
        return super.eat(level, stack, food);
    }

    /** The player uses the held item on an entity: the entity answers first. */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) { return entity.interact(this, hand); }

}

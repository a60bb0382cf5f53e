// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    @Override public Item asItem() { return this; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public int getMaxStackSize() { return properties.maxStackSize; }
    public int getMaxDamage() { return properties.maxDamage; }
    public FoodProperties getFoodProperties() { return properties.food; }
    public String getDescriptionId() { return BuiltInRegistries.ITEM.getKey(this).toLanguageKey("item"); }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) { }

    /** NeoForge's hook, asked before the clicked block and the item's useOn. */
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) { return InteractionResult.PASS; }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    /** Used in the air: food is started being eaten, if the player may eat it. */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Food comes from the item's properties here, so a stack's own data cannot change it; in
        // the game the stack's food component decides.
        FoodProperties food = getFoodProperties();
        if (food == null) return InteractionResultHolder.pass(stack);
        if (!player.canEat(food.canAlwaysEat())) return InteractionResultHolder.fail(stack);
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    public int getUseDuration(ItemStack stack, LivingEntity entity) { return getFoodProperties() == null ? 0 : getFoodProperties().eatDurationTicks(); }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        return getFoodProperties() == null ? stack : entity.eat(level, stack, getFoodProperties());
    }

    @Override public String toString() { return BuiltInRegistries.ITEM.getKey(this).toString(); }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() { };
    }

    public static class Properties {
        int maxStackSize = 64, maxDamage;
        FoodProperties food;

        public Properties stacksTo(int max) { this.maxStackSize = max; return this; }
        public Properties durability(int max) { this.maxDamage = max; this.maxStackSize = 1; return this; }
        /**
         * Rarity is ignored here; in the game it becomes the item's default rarity, which colours
         * its name.
         */
        public Properties rarity(Rarity rarity) { return this; }
        public Properties food(FoodProperties food) { this.food = food; return this; }
    }
}

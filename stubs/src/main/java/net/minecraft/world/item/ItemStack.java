// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

/** An item, a count, damage and data components; saved with its id, count, damage and the components that have a codec. */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);

    private final Item item;
    private int count;
    private int damage;
    /**
     * Starts empty: unlike the game, an item's default components are not included, so get gives
     * null for them.
     */
    private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() { return this == EMPTY || item == null || item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean is(Item other) { return getItem() == other; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void grow(int n) { setCount(count + n); }
    public void shrink(int n) { grow(-n); }
    public void consume(int n, LivingEntity entity) {
        if (entity == null || !entity.hasInfiniteMaterials()) shrink(n);
    }
    public int getMaxStackSize() { return getItem().getMaxStackSize(); }

    public ItemStack split(int n) {
        int taken = Math.min(n, getCount());
        ItemStack out = copyWithCount(taken);
        shrink(taken);
        return out;
    }

    public ItemStack copy() { return copyWithCount(getCount()); }
    public ItemStack copyWithCount(int n) {
        if (isEmpty()) return EMPTY;
        ItemStack out = new ItemStack(item, n);
        out.damage = damage;
        out.components.putAll(components);
        return out;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
    public <T> T get(Supplier<? extends DataComponentType<? extends T>> type) { return get(type.get()); }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { T v = get(type); return v != null ? v : fallback; }
    public <T> T getOrDefault(Supplier<? extends DataComponentType<? extends T>> type, T fallback) { return getOrDefault(type.get(), fallback); }
    public <T> void set(DataComponentType<? super T> type, T value) {
        if (value == null) components.remove(type); else components.put(type, value);
    }
    public <T> void set(Supplier<? extends DataComponentType<? super T>> type, T value) { set(type.get(), value); }

    public boolean isDamageableItem() { return getItem().getMaxDamage() > 0; }
    public int getMaxDamage() { return getItem().getMaxDamage(); }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = Math.max(0, Math.min(damage, getMaxDamage())); }
    public String getDescriptionId() { return getItem().getDescriptionId(); }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem() && a.damage == b.damage && a.components.equals(b.components);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Tag save(HolderLookup.Provider registries) {
        if (isEmpty()) throw new IllegalStateException("Cannot encode empty ItemStack");
        CompoundTag tag = new CompoundTag();
        tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
        tag.putInt("count", count);
        CompoundTag saved = new CompoundTag();
        // Damage is written as its own top-level key here, whereas the game saves it inside
        // components as the minecraft:damage entry.
        if (damage > 0) tag.putInt("damage", damage);
        components.forEach((type, value) -> {
            if (type.codec() != null) saved.put(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type).toString(), ((DataComponentType) type).codec().encode(value));
        });
        if (!saved.getAllKeys().isEmpty()) tag.put("components", saved);
        return tag;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
        if (!(tag instanceof CompoundTag c) || !BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(c.getString("id")))) return Optional.empty();
        // Any count is accepted here; the game's codec only accepts a count from 1 to 99.
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(c.getString("id"))), c.contains("count") ? c.getInt("count") : 1);
        stack.damage = c.getInt("damage");
        CompoundTag saved = c.getCompound("components");
        for (String key : saved.getAllKeys()) {
            DataComponentType type = BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(key));
            if (type == null || type.codec() == null) return Optional.empty();
            stack.components.put(type, type.codec().decode(saved.get(key)));
        }
        return Optional.of(stack);
    }

    @Override public String toString() { return getCount() + " " + getItem(); }
}

// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

/** Slots of item stacks; every change (setItem, or removeItem taking something) notifies the listeners. */
public class SimpleContainer implements Container {
    private final List<ItemStack> items;
    private final List<ContainerListener> listeners = new ArrayList<>();

    public SimpleContainer(int size) { this.items = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }

    public void addListener(ContainerListener listener) { listeners.add(listener); }
    public void removeListener(ContainerListener listener) { listeners.remove(listener); }

    @Override public int getContainerSize() { return items.size(); }
    @Override public ItemStack getItem(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.EMPTY; }

    @Override public ItemStack removeItem(int slot, int count) {
        ItemStack stack = getItem(slot);
        if (stack.isEmpty() || count <= 0) return ItemStack.EMPTY;
        ItemStack taken = stack.split(count);
        if (stack.isEmpty()) items.set(slot, ItemStack.EMPTY);
        setChanged();
        return taken;
    }

    @Override public ItemStack removeItemNoUpdate(int slot) {
        ItemStack stack = getItem(slot);
        items.set(slot, ItemStack.EMPTY);
        return stack;
    }

    /**
     * The game's SimpleContainer trims the stack's count to the container's max stack size when
     * storing it; this stub keeps the stack exactly as given.
     */
    @Override public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
        setChanged();
    }

    @Override public void setChanged() { List.copyOf(listeners).forEach(l -> l.containerChanged(this)); }
}

// Stand-in for Minecraft, which no registry here serves.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;

public final class ItemStack implements DataComponentMap {
    private final Item item;
    private final Map<DataComponents.Type<?>, Object> components = new HashMap<>();

    /** As in the game, a new stack has its item id as model and its translation key as name. */
    public ItemStack(Item item) {
        this.item = item;
        set(DataComponents.ITEM_MODEL, this.item.id);
        set(DataComponents.ITEM_NAME, Component.translatable("item." + this.item.id.namespace() + "." + this.item.id.path()));
    }

    public Item getItem() {
        return item;
    }

    public DataComponentMap getPrototype() {
        return new ItemStack(item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponents.Type<T> type) {
        return (T) components.get(type);
    }

    /**
     * Returns nothing here; Minecraft's returns the replaced value.
     */
    public <T> void set(DataComponents.Type<T> type, T value) {
        components.put(type, value);
    }
}

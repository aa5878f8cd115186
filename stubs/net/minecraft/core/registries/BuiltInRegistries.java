// Stand-in for Minecraft, which no registry here serves.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();

    public static final class Registry<T> {
        private final Map<Identifier, Holder.Reference<T>> entries = new HashMap<>();

        public void register(Identifier id, T value) {
            // Any id is accepted and a repeat overwrites the old entry; Minecraft's registries
            // reject duplicate ids.
            entries.put(id, new Holder.Reference<>(value));
        }

        public Optional<Holder.Reference<T>> get(Identifier id) {
            return Optional.ofNullable(entries.get(id));
        }
    }
}

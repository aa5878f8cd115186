// Stand-in for Minecraft, which no registry here serves.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    final Identifier id;

    public Item(Identifier id) {
        this.id = id;
    }

    @Override
    public Item asItem() {
        return this;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}

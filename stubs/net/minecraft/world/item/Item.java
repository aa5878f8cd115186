// Stand-in for Minecraft, which no registry here serves.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

public class Item {
    final Identifier id;

    public Item(Identifier id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}

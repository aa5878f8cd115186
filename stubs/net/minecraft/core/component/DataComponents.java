// Stand-in for Minecraft, which no registry here serves.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public final class DataComponents {
    public static final Type<Identifier> ITEM_MODEL = new Type<>();
    public static final Type<Component> ITEM_NAME = new Type<>();

    public static final class Type<T> {}
}

// Stand-in for Minecraft, which no registry here serves.
package net.minecraft.core.component;

public interface DataComponentMap {
    <T> T get(DataComponents.Type<T> type);
}

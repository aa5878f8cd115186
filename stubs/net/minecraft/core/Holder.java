// Stand-in for Minecraft, which no registry here serves.
package net.minecraft.core;

public interface Holder<T> {
    T value();

    record Reference<T>(T value) implements Holder<T> {}
}

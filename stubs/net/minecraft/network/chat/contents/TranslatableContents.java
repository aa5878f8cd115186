// Stand-in for Minecraft, which no registry here serves.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.ComponentContents;

public record TranslatableContents(String key) implements ComponentContents {
    public String getKey() {
        return key;
    }
}

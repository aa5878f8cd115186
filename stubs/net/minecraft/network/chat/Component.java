// Stand-in for Minecraft, which no registry here serves.
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.TranslatableContents;

public record Component(TranslatableContents contents) {
    public static Component translatable(String key) {
        return new Component(new TranslatableContents(key));
    }

    public ComponentContents getContents() {
        return contents;
    }

    /** No language is loaded, so a translatable component reads as its key. */
    public String getString() {
        return contents.getKey();
    }
}

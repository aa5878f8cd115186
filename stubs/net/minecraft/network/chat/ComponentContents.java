// Stand-in for Minecraft, which no registry here serves.
package net.minecraft.network.chat;

public interface ComponentContents {}

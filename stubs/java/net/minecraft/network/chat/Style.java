// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;

import net.minecraft.resources.ResourceLocation;

public record Style(ResourceLocation getFont) {
    /**
     * Font stays null here; Minecraft's getFont gives minecraft:default.
     */
    public static final Style EMPTY = new Style(null);
    public Style withFont(ResourceLocation font) { return new Style(font); }
}

// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

public record Component(String getString, Style getStyle) {
    public static Component literal(String text) { return new Component(text, Style.EMPTY); }
    /**
     * Returns a new copy; Minecraft changes this component and returns it.
     */
    public Component withStyle(Style style) { return new Component(getString, style); }
}

// Stands in for Minecraft's chat style, which the text-only chat ignores.
package net.minecraft.network.chat;

public class Style {
    public static final Style EMPTY = new Style();

    public Style withColor(int color) { return this; }

    public Style withBold(boolean bold) { return this; }

    public Style withItalic(boolean italic) { return this; }

    public Style withUnderlined(boolean underlined) { return this; }
}

// Stands in for Minecraft's chat component, text only.
package net.minecraft.network.chat;

public class Component {
    private String text;

    private Component(String text) { this.text = text; }

    public static Component literal(String text) { return new Component(text); }

    /**
     * Ignores the style, unlike Minecraft, which applies it.
     */
    public Component withStyle(Style style) { return this; }

    public Component append(Component sibling) {
        text += sibling.getString();
        return this;
    }

    public String getString() { return text; }
}

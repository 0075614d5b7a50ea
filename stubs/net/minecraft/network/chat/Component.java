// Stands in for Minecraft's chat component, text only.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class Component {
    private final String text;
    private final List<Component> siblings = new ArrayList<>();

    private Component(String text) { this.text = text; }

    public static Component literal(String text) { return new Component(text); }

    public Component withStyle(Style style) { return this; }

    public Component append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public String getString() {
        String string = text;
        for (Component sibling : siblings) string += sibling.getString();
        return string;
    }
}

// Stands in for Minecraft's item stack.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack("air");
    private final String item;

    public ItemStack(String item) { this.item = item; }

    @Override
    public String toString() { return item; }
}

// Stands in for Minecraft's math helpers.
package net.minecraft.util;

public class Mth {
    /**
     * Exact here; Minecraft approximates with a table.
     */
    public static double atan2(double y, double x) { return Math.atan2(y, x); }
}

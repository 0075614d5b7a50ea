// Stands in for a MineColonies colony.
package com.minecolonies.api.colony;

import net.minecraft.core.BlockPos;

public class IColony {
    private final String name;
    private final BlockPos center;
    public final int radius;

    public IColony(String name, BlockPos center, int radius) {
        this.name = name;
        this.center = center;
        this.radius = radius;
    }

    public String getName() { return name; }

    public BlockPos getCenter() { return center; }
}

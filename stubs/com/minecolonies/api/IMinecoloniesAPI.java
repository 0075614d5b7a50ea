// Stands in for MineColonies' API and its colony manager.
package com.minecolonies.api;

import com.minecolonies.api.colony.IColony;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class IMinecoloniesAPI {
    private static IMinecoloniesAPI instance;
    public final List<IColony> colonies = new ArrayList<>();

    public static IMinecoloniesAPI getInstance() { return instance; }

    public static void setInstance(IMinecoloniesAPI api) { instance = api; }

    public IMinecoloniesAPI getColonyManager() { return this; }

    /**
     * Ignores the level and tests a circle around each center; MineColonies goes by the colony's
     * claimed chunks.
     */
    public IColony getIColony(Level level, BlockPos pos) {
        for (IColony colony : colonies) {
            long dX = pos.getX() - colony.getCenter().getX();
            long dZ = pos.getZ() - colony.getCenter().getZ();
            if (dX * dX + dZ * dZ <= (long) colony.radius * colony.radius) return colony;
        }
        return null;
    }
}

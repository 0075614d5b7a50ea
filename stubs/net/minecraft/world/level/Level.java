// Stands in for Minecraft's level, with a flat surface.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;

public class Level {
    public final Random random = new Random();
    public final List<Entity> entities = new ArrayList<>();
    private final List<Player> players = new ArrayList<>();
    private final boolean clientSide;
    private final int surface;

    public Level(boolean clientSide, int surface) {
        this.clientSide = clientSide;
        this.surface = surface;
    }

    public boolean isClientSide() { return clientSide; }

    public int getHeight(Heightmap.Types type, int x, int z) { return surface; }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public List<Player> players() { return players; }
}

// Stands in for Minecraft's level, with a flat surface at y 64.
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

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return clientSide; }

    public int getHeight(Heightmap.Types type, int x, int z) { return 64; }

    /**
     * Adds with no EntityJoinLevelEvent, whereas NeoForge posts one and drops the entity if it is
     * cancelled.
     */
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public List<Player> players() { return players; }
}

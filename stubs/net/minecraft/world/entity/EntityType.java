// Stands in for Minecraft's entity types.
package net.minecraft.world.entity;

import java.util.function.Supplier;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Pillager> PILLAGER = new EntityType<>(Pillager::new);
    private final Supplier<T> factory;

    private EntityType(Supplier<T> factory) { this.factory = factory; }

    /**
     * The level is ignored; Minecraft constructs the entity with it.
     */
    public T create(Level level) { return factory.get(); }
}

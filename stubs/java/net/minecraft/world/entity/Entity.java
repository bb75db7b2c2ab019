// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    /**
     * Plain public int; Minecraft uses a private AtomicInteger.
     */
    public static int counter;
    private final int id = ++counter;

    public Entity(EntityType<?> entityType, Level level) {}

    public int getId() { return id; }
}

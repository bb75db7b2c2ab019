// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final Map<Integer, Entity> entities = new HashMap<>();

    /**
     * Returns nothing and fires load handlers directly; Minecraft's returns a boolean.
     */
    public void addFreshEntity(Entity entity) {
        entities.put(entity.getId(), entity);
        ServerEntityEvents.ENTITY_LOAD.handlers.forEach(handler -> handler.accept(entity, this));
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity.getId());
        ServerEntityEvents.ENTITY_UNLOAD.handlers.forEach(handler -> handler.accept(entity, this));
    }
}

// Stand-in for Polymer's EntityAttachment.
package eu.pb4.polymer.virtualentity.api.attachment;

import eu.pb4.polymer.virtualentity.api.ElementHolder;
import net.minecraft.world.entity.Entity;

public record EntityAttachment(ElementHolder holder, Entity entity) {
    /**
     * Builds only the record; Polymer's also binds the holder.
     */
    public static EntityAttachment of(ElementHolder holder, Entity entity) { return new EntityAttachment(holder, entity); }
}

// Stand-in for Polymer's VirtualEntityUtils.
package eu.pb4.polymer.virtualentity.api;

import net.minecraft.world.entity.Entity;

public class VirtualEntityUtils {
    /**
     * Only prints; Polymer makes clients see the passenger.
     */
    public static void addVirtualPassenger(Entity entity, int passengerId) {
        System.out.println("display " + passengerId + " rides entity " + entity.getId());
    }
}

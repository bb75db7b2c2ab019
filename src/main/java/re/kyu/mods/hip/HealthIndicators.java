/*
 * Server entry point that adds the heart font to the generated resource pack and ties each living
 * entity's indicator to that entity's load into and unload from a world.
 */
package re.kyu.mods.hip;

import eu.pb4.polymer.resourcepack.api.PolymerResourcePackUtils;

import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import re.kyu.mods.hip.ext.HealthyEntity;

public class HealthIndicators implements DedicatedServerModInitializer {

    public static ResourceLocation location(String path) {
        return ResourceLocation.fromNamespaceAndPath("hip", path);
    }

    @Override
    public void onInitializeServer() {
        // Runs HIPResourcePackManager.init each time Polymer builds the pack.
        PolymerResourcePackUtils.RESOURCE_PACK_CREATION_EVENT.register(HIPResourcePackManager::init);

        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // Creates the display holder and draws the current health as soon as the entity enters
            // a world.
            if (entity instanceof LivingEntity && entity instanceof HealthyEntity healthy) healthy.hip$init();
        });

        // The indicator is taken down once the entity leaves the world.
        ServerEntityEvents.ENTITY_UNLOAD.register((entity, world) -> {
            if (entity instanceof LivingEntity && entity instanceof HealthyEntity healthy) healthy.hip$destroy();
        });
    }
    
}

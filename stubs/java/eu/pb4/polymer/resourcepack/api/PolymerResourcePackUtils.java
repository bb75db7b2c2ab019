// Stand-in for Polymer's PolymerResourcePackUtils.
package eu.pb4.polymer.resourcepack.api;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerPlayer;

public class PolymerResourcePackUtils {
    public static final Event<Consumer<ResourcePackBuilder>> RESOURCE_PACK_CREATION_EVENT = new Event<>();
    public static final Set<ServerPlayer> PLAYERS_WITH_PACK = new HashSet<>();

    public static boolean hasMainPack(ServerPlayer player) { return PLAYERS_WITH_PACK.contains(player); }

    /**
     * Only runs the creation handlers; Polymer also writes the pack file.
     */
    public static void buildMain() {
        ResourcePackBuilder builder = new ResourcePackBuilder();
        RESOURCE_PACK_CREATION_EVENT.handlers.forEach(handler -> handler.accept(builder));
    }
}

/*
 * Generates a bitmap font that maps five single characters to the vanilla heart sprites, plus
 * three spacing characters, and adds it to the Polymer resource pack whenever that pack is built.
 * HIPTextRenderer picks characters through get, and the text display styles its text with FONT, so
 * clients holding the pack draw hearts instead of symbols.
 */
package re.kyu.mods.hip;

import eu.pb4.polymer.resourcepack.api.PolymerResourcePackUtils;
import eu.pb4.polymer.resourcepack.api.ResourcePackBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class HIPResourcePackManager {

    public static final Map<String, Character> PROVIDERS = new HashMap<>();
    /**
     * Resolves to hip:gui, so init writes the font to assets/hip/font/gui.json.
     */
    public static final ResourceLocation FONT = HealthIndicators.location("gui");

    static {
        PROVIDERS.put("full", '@');
        PROVIDERS.put("half", '!');
        PROVIDERS.put("absorbing_full", '#');
        PROVIDERS.put("absorbing_half", '$');
        PROVIDERS.put("container", '/');
    }

    private static String path(ResourceLocation resourceLocation, String prefix, String suffix) {
        return "assets/" + resourceLocation.getNamespace() + "/" + prefix + resourceLocation.getPath() + suffix;
    }

    public static char get(String name) {
        // Unboxing makes an unknown name throw NullPointerException rather than return a default.
        return PROVIDERS.get(name);
    }

    public static void init(ResourcePackBuilder builder) {
        StringBuilder font = new StringBuilder("{\"providers\":[");

        for (Map.Entry<String, Character> provider: PROVIDERS.entrySet()) {
            font.append("{\"type\":\"bitmap\",")
                    .append("\"file\":\"minecraft:gui/sprites/hud/heart/").append(provider.getKey()).append(".png\",")
                    .append("\"chars\":[\"").append(provider.getValue()).append("\"],")
                    .append("\"ascent\":9,\"height\":9},");
        }

        // Minus moves the pen back ten pixels so the following heart is drawn over the preceding
        // container; plus and underscore then advance past it.
        font.append("{\"type\":\"space\",\"advances\":{\"-\":-10,\"+\":1,\"_\":4}}");

        font.append("]}");

        builder.addStringData(path(FONT, "font/", ".json"), font.toString());
    }

    public static boolean has(ServerPlayer player) {
        return PolymerResourcePackUtils.hasMainPack(player);
    }

}

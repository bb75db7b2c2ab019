/*
 * Runs each check in a fresh JVM through server(), which starts the Launcher with this test's
 * class path, pipes a command script to it and returns all its output. One test compares the
 * display lines printed while an entity is summoned, hurt, given absorption, healed and removed.
 * The other checks the pack's font JSON and that HIPResourcePackManager.has follows the pack
 * player set.
 */
package re.kyu.mods.hip;

import static org.junit.jupiter.api.Assertions.*;

import eu.pb4.polymer.resourcepack.api.PolymerResourcePackUtils;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class HealthIndicatorsTest {

    /**
     * Closing stdin ends Main's console loop, so the process exits and readAllBytes returns.
     */
    static String server(String commands) throws Exception {
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.Launcher").redirectErrorStream(true).start();
        server.getOutputStream().write(commands.getBytes());
        server.getOutputStream().close();
        return new String(server.getInputStream().readAllBytes());
    }

    @Test
    void indicatorFollowsDamageHealingAndRemoval() throws Exception {
        // Entities and displays share one id counter: summon 20 gives entity 1 and display 2, and
        // summon 9 gives entity 3 and display 4.
        String text = ": billboard CENTER, background 0, translation (0.0, 0.1, 0.0), font hip:gui, text /-@+/-@+/-@+/-";
        assertEquals("display 2 rides entity 1\ndisplay 2" + text + "@+/-@+/-@+/-@+/-@+/-@+/-@+\ndisplay 2" + text + "!_//////\ndisplay 2"
                + text + "@+/-!_/////##$\ndisplay 2 removed\ndisplay 4 rides entity 3\ndisplay 4" + text + "@+/-!_\n",
                server("summon 20\ndamage 1 13\nabsorption 1 5\nheal 1 2\nremove 1\nsummon 9\n"));
    }

    @Test
    void packHoldsHeartFontAndManagerFollowsItsMaps() throws Exception {
        String font = server("pack\n");
        assertTrue(font.startsWith("assets/hip/font/gui.json: "));
        assertTrue(font.contains("{\"type\":\"bitmap\",\"file\":\"minecraft:gui/sprites/hud/heart/full.png\",\"chars\":[\"@\"],\"ascent\":9,\"height\":9},"));
        assertTrue(font.endsWith("},{\"type\":\"space\",\"advances\":{\"-\":-10,\"+\":1,\"_\":4}}]}\n"));
        ServerPlayer player = new ServerPlayer();
        assertFalse(HIPResourcePackManager.has(player));
        PolymerResourcePackUtils.PLAYERS_WITH_PACK.add(player);
        assertTrue(HIPResourcePackManager.has(player));
        assertThrows(NullPointerException.class, () -> HIPResourcePackManager.get("heart"));
    }
}

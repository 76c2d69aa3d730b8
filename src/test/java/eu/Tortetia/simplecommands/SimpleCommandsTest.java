package eu.Tortetia.simplecommands;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

/** Loads target/classes as a server does (plugin.yml, Main, onEnable) and types lines into it. */
class SimpleCommandsTest {
    private static final String ALL = "join Anna simplecommands.ec.* simplecommands.heal.* simplecommands.items"
            + " simplecommands.muell simplecommands.dkit";
    private static final String OWN_EC = "Anna opens Ender Chest of Anna (27 slots)|Anna: §6Du hast deine Enderchest geöffnet!";
    /**
     * Healing another player sets only health, so no food line appears, and the target is told
     * before the healer.
     */
    private static final String HEAL_BOB = "Bob health 20.0|Bob: §6Du wurdest von §c Anna §6geheilt!|Anna: §6Du hast den Spieler §c Bob §6geheilt!";

    /**
     * Every player's messages and every opened view go into this one stream, so their order across
     * players is checked too.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private StandInServer server;

    @BeforeEach
    void load() throws Exception {
        // A fresh server per test means no joined player or chest contents carry over from an
        // earlier test.
        server = new StandInServer(Path.of("target/classes"), new PrintStream(out, true, UTF_8));
    }

    /** Expects exactly these output lines, split at |, so a usage line after a reply fails too. */
    private void shows(String expected, String... lines) throws Exception {
        // Clearing here keeps the output of setup lines, such as joins, out of the comparison.
        out.reset();
        for (String line : lines) {
            server.run(line);
        }
        // Since println ends every line, a trailing newline is added. An empty expectation demands
        // no output at all, and the first typed line labels a failure.
        assertEquals(expected.isEmpty() ? "" : expected.replace("|", "\n") + "\n", out.toString(UTF_8), lines[0]);
    }

    @Test
    void joinAnnouncesWelcomesAndRestores() throws Exception {
        // Bob joins first, so he is online to receive Anna's announcement.
        server.run("join Bob");
        String joined = "§c[§6+§c] §6Der Spieler §cAnna §6hat den Server betreten.";
        shows("Anna: §6Willkommen auf dem Server!|Anna health 20.0|Anna food 20|Bob: " + joined + "|Anna: " + joined,
                "join Anna");
    }

    @Test
    void ecOpensOwnAndOthersEnderChest() throws Exception {
        server.run(ALL);
        server.run("join Bob");
        shows(OWN_EC, "Anna ec");
        shows("Anna opens Ender Chest of Bob (27 slots)|Bob: §6Deine Enderchest wurde von §c Anna §6geöffnet!", "Anna ec Bob");
    }

    @Test
    void healRestoresSelfFullyAndTargetsHealthOnly() throws Exception {
        server.run(ALL);
        server.run("join Bob");
        shows("Anna health 20.0|Anna food 20|Anna: §6Du wurdest voll geheilt!", "Anna heal");
        shows(HEAL_BOB, "Anna heal Bob");
    }

    @Test
    void itemsMuellAndKitOpenTheirViews() throws Exception {
        server.run(ALL);
        shows("Anna opens §6§lFree Items (27 slots)|  slot 0: 16 COOKED_CHICKEN §6§lChicken Nuggets"
                + "|Anna: §6Du hast das §cFree Item Inventar §6geöffnet!", "Anna items");
        shows("Anna opens §6§lMülleimer (27 slots)|Anna: §6Du hast den §cMülleimer §6geöffnet!", "Anna muell");
        String kit = "Anna opens §5§lDKit (27 slots)|  slot 0: 16 COOKED_CHICKEN §6§lDKit|  slot 1: 1 DIAMOND_CHESTPLATE §6§lDKit"
                + "|  slot 2: 1 DIAMOND_BOOTS §6§lDKit|  slot 3: 1 DIAMOND_HELMET §6§lDKit|  slot 4: 1 DIAMOND_LEGGINGS §6§lDKit"
                + "|  slot 5: 8 DIAMOND §6§lDKit|Anna: §6Du hast das §cDKit §6erhalten!";
        shows(kit, "Anna dkit");
        // "kit" reaches the same executor as an alias of dkit listed in plugin.yml.
        shows(kit, "Anna kit");
    }

    @Test
    void eachNodeGrantsOnlyItsOwnCase() throws Exception {
        // Anna holds only these two nodes, so each line below lacks the one node it needs.
        server.run("join Anna simplecommands.ec.self simplecommands.heal.others");
        server.run("join Bob");
        for (String line : new String[] {"Anna ec Bob", "Anna heal", "Anna items", "Anna muell", "Anna dkit"}) {
            shows("Anna: §cDazu hast du keine Rechte!", line);
        }
        shows(OWN_EC, "Anna ec");
        shows(HEAL_BOB, "Anna heal Bob");
    }

    @Test
    void refusesOfflineTargetsWrongArgumentsAndTheConsole() throws Exception {
        server.run(ALL);
        shows("Anna: §cDer angegebene Spieler ist nicht online!", "Anna ec Carl");
        shows("Anna: §cDer angegebene Spieler ist nicht online!", "Anna heal Carl");
        shows("Anna: §cBitte benutze /ec <SPIELER>!", "Anna ec a b");
        shows("Anna: §cBitte benutze /heal <SPIELER>!", "Anna heal a b");
        shows("Anna: §cBitte benutze /items!", "Anna items x");
        shows("Anna: §cBitte benutze /muell!", "Anna muell x");
        shows("Anna: Bitte benutze /kit!", "Anna dkit x");
        // The console is not a Player. Empty output means each executor stays silent and returns
        // true, since false would add a usage line.
        shows("", "console ec", "console heal", "console items", "console muell", "console dkit");
    }
}

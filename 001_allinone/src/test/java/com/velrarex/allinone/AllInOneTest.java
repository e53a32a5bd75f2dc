/*
 * Runs the plugin through ServerConsole.run with a scripted list of input lines, captures
 * everything the server prints, and compares it line by line with an expected list. Each expected
 * line comes from one printer: "* NAME: what" from Server.change for a change to a player or
 * world, "[NAME] text" from Player.sendMessage, and "[console] text" from ConsoleCommandSender.
 * The order of each list therefore pins down the order of the plugin's calls. Every call to
 * console builds a new Server, so players, operators and nodes never carry over from one test to
 * the next.
 */
package com.velrarex.allinone;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import standin.ServerConsole;

/**
 * Starts the plugin from its plugin.yml in the stand-in server console, types lines into it and
 * reads what it prints.
 */
class AllInOneTest {
    /**
     * Reply to the sender when the named player is not online; a section sign plus 6, c or n is
     * what ChatColor GOLD, RED and UNDERLINE turn into.
     */
    private static final String OFFLINE = "\u00a76Error: \u00a7cPlayer Is Not \u00a7nONLINE";
    /**
     * Start of the line the plugin sends the console after each successful command; the text after
     * it differs per command.
     */
    private static final String LOG = "[console] \u00a76[All In One Info] \u00a7c";
    private static final String WELCOME_ALICE = "[Alice] \u00a7aWelcome To The Server Alice!";
    private static final String WELCOME_BOB = "[Bob] \u00a7aWelcome To The Server Bob!";

    /** What the console prints after its enable line. */
    private static List<String> console(String... lines) throws Exception {
        // Held in memory so the printed lines can be read back once run returns at the end of the
        // input.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ServerConsole.run(new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true, StandardCharsets.UTF_8));
        List<String> printed = out.toString(StandardCharsets.UTF_8).lines().toList();
        // Drops the enable line that run prints before it reads any input, so each expected list
        // starts with the first typed line.
        return printed.subList(1, printed.size());
    }

    @Test
    void joinAndQuitMessages() throws Exception {
        // The leave line reaches Alice as well as the console because run fires the quit event
        // before Server.quit removes her. broadcastMessage sends to every online player and then
        // to the console.
        assertEquals(List.of(
                WELCOME_ALICE,
                "[Alice] \u00a7cAlice Has Left The Server",
                "[console] \u00a7cAlice Has Left The Server"),
                console("join Alice", "quit Alice"));
    }

    @Test
    void healSelfAnotherAndOffline() throws Exception {
        // When Bob joins, only he gets a welcome, not Alice, who is already online. "bob" reaches
        // Bob because Server.getPlayer ignores case. Zed never joined, so Alice gets OFFLINE and
        // no change line is printed.
        assertEquals(List.of(WELCOME_ALICE, WELCOME_BOB,
                "* Alice: food level 20", "* Alice: health 20.0",
                "[Alice] \u00a7aYou Have Been Healed.",
                LOG + "Heal Command Was Used By Alice to Heal Themselves.",
                "* Bob: food level 20", "* Bob: health 20.0",
                "[Bob] \u00a7aYou Have Been Healed by Alice",
                "[Alice] \u00a7aYou Have Healed Bob",
                LOG + "Heal Command Was Used By Alice to Heal Bob",
                "[Alice] " + OFFLINE),
                console("join Alice", "op Alice", "join Bob", "Alice /heal", "Alice /heal bob", "Alice /heal Zed"));
    }

    @Test
    void healFillsTheCurrentMaxHealthLoweredOrRaised() throws Exception {
        // Player.setHealth throws above the current max health. Alice, lowered to 10, must
        // therefore be healed to 10.0, and Bob, raised to 30, to 30.0 rather than the starting 20.
        assertEquals(List.of(WELCOME_ALICE, WELCOME_BOB,
                "* Alice: food level 20", "* Alice: health 10.0",
                "[Alice] \u00a7aYou Have Been Healed.",
                LOG + "Heal Command Was Used By Alice to Heal Themselves.",
                "* Bob: food level 20", "* Bob: health 30.0",
                "[Bob] \u00a7aYou Have Been Healed by Alice",
                "[Alice] \u00a7aYou Have Healed Bob",
                LOG + "Heal Command Was Used By Alice to Heal Bob"),
                console("join Alice", "op Alice", "join Bob", "maxhealth Alice 10", "maxhealth Bob 30", "Alice /heal", "Alice /heal Bob"));
    }

    @Test
    void fireresSelfAnotherAndOffline() throws Exception {
        assertEquals(List.of(WELCOME_ALICE, WELCOME_BOB,
                "* Alice: effect FIRE_RESISTANCE 1200 ticks amplifier 250",
                "[Alice] \u00a76You Have Been Given Fire Resistance For 60s.",
                LOG + "Fireres Command Was Used By Alice",
                "* Bob: effect FIRE_RESISTANCE 1200 ticks amplifier 250",
                "[Bob] \u00a76You Have Been Given Fire Resistance for 60s by Alice",
                "[Alice] \u00a76You Have Given Bob Fire Resistance For 60s.",
                LOG + "Fireres Command Was Used By Alice to effect Bob",
                "[Alice] " + OFFLINE),
                console("join Alice", "op Alice", "join Bob", "Alice /fireres", "Alice /fireres Bob", "Alice /fireres Zed"));
    }

    @ParameterizedTest
    @CsvSource({"gmc, Gmc, CREATIVE, Creative", "gms, Gms, SURVIVAL, Survival", "gmsp, Gmsp, SPECTATOR, Spectator Mode",
            "gma, Gma, ADVENTURE, Adventure"})
    void gameModeSelfAnotherOfflineAndTwoArguments(String command, String logName, String mode, String shown) throws Exception {
        // A second argument, as in "Bob Alice", is expected to get the same OFFLINE reply as an
        // unknown name and to change nobody's game mode.
        assertEquals(List.of(WELCOME_ALICE, WELCOME_BOB,
                "* Alice: game mode " + mode,
                "[Alice] \u00a7aYou GameMode has been Updated to " + shown,
                LOG + logName + " Command Was Used By Alice",
                "* Bob: game mode " + mode,
                "[Bob] \u00a7aYou GameMode has been Updated to " + shown + " by Alice",
                "[Alice] \u00a7aSuccessfully Updated Bob's GameMode to " + shown,
                LOG + logName + " Command Was Used By Alice to update Bob's GameMode to " + shown,
                "[Alice] " + OFFLINE,
                "[Alice] " + OFFLINE),
                console("join Alice", "op Alice", "join Bob", "Alice /" + command, "Alice /" + command + " Bob",
                        "Alice /" + command + " Zed", "Alice /" + command + " Bob Alice"));
    }

    @Test
    void timeAndWeatherChangeEveryWorld() throws Exception {
        // Each world in Server's list, world then world_nether, gets its change in turn before
        // Alice is told. For clear weather, the storm and thundering lines are what
        // World.setClearWeatherDuration prints by itself for a positive duration.
        assertEquals(List.of(WELCOME_ALICE,
                "* world: time 1000", "* world_nether: time 1000",
                "[Alice] \u00a7aTime has Been Set To Day",
                LOG + "Day Command Was Used By Alice",
                "* world: clear weather 6969 ticks", "* world: storm false", "* world: thundering false",
                "* world_nether: clear weather 6969 ticks", "* world_nether: storm false", "* world_nether: thundering false",
                "[Alice] \u00a7aWeather Has Been Set To Clear",
                LOG + "WClear Command Was Used By Alice",
                "* world: storm true", "* world_nether: storm true",
                "[Alice] \u00a7aWeather Has Been Set To Rain",
                LOG + "WRain Command Was Used By Alice",
                "* world: storm true", "* world: thundering true", "* world_nether: storm true", "* world_nether: thundering true",
                "[Alice] \u00a7aWeather Has Been Set To Thunder",
                LOG + "WThunder Command Was Used By Alice"),
                console("join Alice", "op Alice", "Alice /day", "Alice /wclear", "Alice /wrain", "Alice /wthunder"));
    }

    @Test
    void playerWithoutOpOrNodeIsRefusedAndTheNodeAloneLetsThrough() throws Exception {
        // Bob has neither operator status nor a node, so both commands are refused. After "perm
        // Bob all.clear", /wclear runs without op, while /wrain stays refused because that node
        // covers only the one command.
        assertEquals(List.of(WELCOME_BOB,
                "[Bob] \u00a7cYou Don't Have Access To This Command. You Need The all.heal permission.",
                "[Bob] \u00a7cYou Don't Have Access To This Command. You Need The 'all.clear' permission.",
                "* world: clear weather 6969 ticks", "* world: storm false", "* world: thundering false",
                "* world_nether: clear weather 6969 ticks", "* world_nether: storm false", "* world_nether: thundering false",
                "[Bob] \u00a7aWeather Has Been Set To Clear",
                LOG + "WClear Command Was Used By Bob",
                "[Bob] \u00a7cYou Don't Have Access To This Command. You Need The 'all.rain' permission."),
                console("join Bob", "Bob /heal", "Bob /wclear", "perm Bob all.clear", "Bob /wclear", "Bob /wrain"));
    }

    @Test
    void consoleSenderIsTurnedAway() throws Exception {
        // A line starting with / is run by the console sender; since nobody joined, the refusal is
        // the only output.
        assertEquals(List.of("[console] \u00a76Can't Use These Commands From The Console Sorry"), console("/day"));
    }
}

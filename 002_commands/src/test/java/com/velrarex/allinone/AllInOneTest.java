/*
 * Drives this version of the plugin the same way, but with Alice and Bob joined before every
 * script. Neither is made operator or given a node, yet each command is expected to succeed, and
 * no line reaches the console. Expected lists are written inline or, for game modes and fly speed,
 * built in loops that follow the order of the plugin's output.
 */
package com.velrarex.allinone;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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
	 * Alice sends every command here, so her prefix is part of the constant.
	 */
	private static final String OFFLINE = "[Alice] \u00a76Error: \u00a7cPlayer Is Not \u00a7nONLINE";
	/**
	 * Expected for /flyspeed with no argument, a value outside 1 to 10, or text that is not a
	 * number.
	 */
	private static final String NOT_A_NUMBER = "[Alice] \u00a7cYou Need To Specify a Valid Number Between 1 and 10";

	/** What the console prints after its enable line, with Alice and Bob online. */
	private static List<String> console(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// This onEnable registers no listener, so the join events reach no handler and the two
		// joins print nothing.
		String input = "join Alice\njoin Bob\n" + String.join("\n", lines);
		ServerConsole.run(new BufferedReader(new StringReader(input)), new PrintStream(out, true, StandardCharsets.UTF_8));
		List<String> printed = out.toString(StandardCharsets.UTF_8).lines().toList();
		return printed.subList(1, printed.size());
	}

	@Test
	void healSelfAnotherAndOffline() throws Exception {
		assertEquals(List.of(
				"* Alice: food level 20", "* Alice: health 20.0",
				"[Alice] \u00a7aYou Have Been Healed.",
				"* Bob: food level 20", "* Bob: health 20.0",
				"[Bob] \u00a7aYou Have Been Healed by Alice",
				"[Alice] \u00a7aYou Have Healed Bob",
				OFFLINE),
				console("Alice /heal", "Alice /heal bob", "Alice /heal Zed"));
	}

	@Test
	void healFillsTheCurrentMaxHealthLoweredOrRaised() throws Exception {
		// Player.setHealth throws above the current max health, so the heal must fill to 10.0 for
		// Alice and 30.0 for Bob.
		assertEquals(List.of(
				"* Alice: food level 20", "* Alice: health 10.0",
				"[Alice] \u00a7aYou Have Been Healed.",
				"* Bob: food level 20", "* Bob: health 30.0",
				"[Bob] \u00a7aYou Have Been Healed by Alice",
				"[Alice] \u00a7aYou Have Healed Bob"),
				console("maxhealth Alice 10", "maxhealth Bob 30", "Alice /heal", "Alice /heal Bob"));
	}

	/**
	 * One row per effect: the command, the effect as PotionEffect.toString prints it, and the name
	 * shown in the messages.
	 */
	@ParameterizedTest
	@CsvSource({"fireres, FIRE_RESISTANCE 1200 ticks amplifier 250, Fire Resistance",
			"strength, INCREASE_DAMAGE 1200 ticks amplifier 1, Strength"})
	void effectSelfAnotherAndOffline(String command, String effect, String shown) throws Exception {
		assertEquals(List.of(
				"* Alice: effect " + effect,
				"[Alice] \u00a76You Have Been Given " + shown + " For 60s.",
				"* Bob: effect " + effect,
				"[Bob] \u00a76You Have Been Given " + shown + " for 60s by Alice",
				"[Alice] \u00a76You Have Given Bob " + shown + " For 60s.",
				OFFLINE),
				console("Alice /" + command, "Alice /" + command + " Bob", "Alice /" + command + " Zed"));
	}

	@ParameterizedTest
	@CsvSource({"gmc, CREATIVE, Creative, 0.15", "gms, SURVIVAL, Survival, ", "gmsp, SPECTATOR, Spectator Mode, 0.25",
			"gma, ADVENTURE, Adventure, "})
	void gameModeSelfAnotherAndOffline(String command, String mode, String shown, String flySpeed) throws Exception {
		List<String> expected = new ArrayList<>();
		for (String name : new String[] {"Alice", "Bob"}) {
			expected.add("* " + name + ": game mode " + mode);
			// An empty CSV cell arrives as null, so /gms and /gma expect no fly speed line, while
			// /gmc expects 0.15 and /gmsp 0.25.
			if (flySpeed != null) {
				expected.add("* " + name + ": fly speed " + flySpeed);
			}
			// Only Bob's message names Alice as the one who changed his game mode.
			expected.add("[" + name + "] \u00a7aYou GameMode has been Updated to " + shown + (name.equals("Bob") ? " by Alice" : ""));
		}
		expected.add("[Alice] \u00a7aSuccessfully Updated Bob's GameMode to " + shown);
		expected.add(OFFLINE);
		assertEquals(expected, console("Alice /" + command, "Alice /" + command + " Bob", "Alice /" + command + " Zed"));
	}

	@Test
	void timeAndWeatherChangeEveryWorld() throws Exception {
		// Both worlds get each change, in the order of Server's list, before Alice is told.
		assertEquals(List.of(
				"* world: time 1000", "* world_nether: time 1000", "[Alice] \u00a7aTime has Been Set To Day",
				"* world: time 13000", "* world_nether: time 13000", "[Alice] \u00a7aTime has Been Set To Night",
				"* world: time 18000", "* world_nether: time 18000", "[Alice] \u00a7aTime has Been Set To Midnight",
				"* world: storm false", "* world: thundering false", "* world_nether: storm false", "* world_nether: thundering false",
				"[Alice] \u00a7aWeather Has Been Set To Clear",
				"* world: storm true", "* world_nether: storm true", "[Alice] \u00a7aWeather Has Been Set To Rain"),
				console("Alice /day", "Alice /night", "Alice /midnight", "Alice /wclear", "Alice /wrain"));
	}

	@Test
	void flyTogglesSelfAndAnother() throws Exception {
		// Each call flips the flag: the first prints true, the second false, and
		// Player.setAllowFlight keeps the value that getAllowFlight reports. For Bob, he is told
		// first and then Alice.
		assertEquals(List.of(
				"* Alice: allow flight true", "[Alice] \u00a76You Can Now Fly.",
				"* Alice: allow flight false", "[Alice] \u00a7cYou Can No Longer Fly.",
				"* Bob: allow flight true", "[Bob] \u00a76You Can Now Fly.", "[Alice] \u00a76Bob Can Now Fly.",
				"* Bob: allow flight false", "[Bob] \u00a7cYou Can No Longer Fly.", "[Alice] \u00a7cBob Can No Longer Fly.",
				OFFLINE),
				console("Alice /fly", "Alice /fly", "Alice /fly Bob", "Alice /fly Bob", "Alice /fly Zed"));
	}

	@Test
	void flyspeedSetsTenthsFromOneToTenAndRefusesOtherInput() throws Exception {
		List<String> lines = new ArrayList<>();
		List<String> expected = new ArrayList<>();
		for (int n = 1; n <= 10; n++) {
			lines.add("Alice /flyspeed " + n);
			// n / 10f is float division, so 3 gives 0.3 and 10 gives 1.0 as Float prints them,
			// while the message repeats n itself.
			expected.add("* Alice: fly speed " + n / 10f);
			expected.add("[Alice] \u00a76Your Flying Speed Had Been Set To " + n);
		}
		// No argument, 11 and abc each get the refusal and no fly speed line.
		lines.addAll(List.of("Alice /flyspeed", "Alice /flyspeed 11", "Alice /flyspeed abc"));
		expected.addAll(List.of(NOT_A_NUMBER, NOT_A_NUMBER, NOT_A_NUMBER));
		assertEquals(expected, console(lines.toArray(new String[0])));
	}

	@Test
	void lightningStrikesSelfAnotherAndOffline() throws Exception {
		// Server.join puts every player at 0, 64, 0 in the first world, so both strikes land at
		// the same spot; Zed gets OFFLINE and no strike.
		assertEquals(List.of(
				"* world: lightning at 0.0 64.0 0.0",
				"[Alice] \u00a7c\u00a7c\u00a7lYou Have Been Struck By Lightning",
				"* world: lightning at 0.0 64.0 0.0",
				"[Bob] \u00a7c\u00a7lYou Have Been Struck By Lightning",
				OFFLINE),
				console("Alice /lightning", "Alice /lightning Bob", "Alice /lightning Zed"));
	}

	@Test
	void consoleSenderIsTurnedAway() throws Exception {
		// A line typed at the console gets the same refusal as in the first version.
		assertEquals(List.of("[console] \u00a76Can't Use These Commands From The Console Sorry"), console("/day"));
	}
}

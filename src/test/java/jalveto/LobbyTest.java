/*
 * Each test goes on from the state the last one left, in method-name order, on a server started
 * once for the class, so players kicked or quit earlier must join again later.
 */
package jalveto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Alice (an op) and Bob wait in the lobby: too few players for the countdown. Last, a countdown loses a
 * player in its last second.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LobbyTest extends ServerTest {

	@Test
	public void a_joinPutsThePlayerOnThePlatform() {
		assertSeen(run("join Alice op", "join Bob"), "[all] [UHCRun] Alice joined (1/20)", "[all] [UHCRun] Bob joined (2/20)");
		assertSeen(run("wait 1", "look Alice"), "SURVIVAL at 0.5,205.0,0.5", "inventory [8=BED:0 x1 Back to the hub [Right-click to leave]]",
				"sidebar -- UHCRUN -- [, ---- Timer ----,            30 s, ]");
		assertFalse("two players start no countdown", run("wait 2").contains("Start in"));
	}

	@Test
	public void b_chatKeepsPercentSigns() {
		assertEquals("[all] Bob: 100% sure", run("chat Bob 100% sure"));
	}

	@Test
	public void c_quitIsSilentAndLeavesThePlayers() {
		// replaceFirst removes the join line only, since . does not match a line break, so any
		// line the quit printed would remain.
		assertEquals("", run("join Carl", "quit Carl").replaceFirst(".*joined.*", ""));
		assertFalse(uhcrun.getInstance().PlayersList.toString().contains("Carl"));
	}

	@Test
	public void d_opCommands() {
		assertSeen(run("cmd Alice /uhcrun"), "(cancelled)", "[Alice] ForceStart: /start", "[Alice] InfoPlugin: /uhcrun");
		assertSeen(run("cmd Alice /reload", "cmd Alice /rl"), "(cancelled)\n[Alice] Cette commande est désactivée", "(cancelled)\n[Alice] Cette");
		assertEquals("[Bob] Unknown command.\n[Bob] Unknown command.", run("cmd Bob /start", "cmd Bob /uhcrun"));
	}

	@Test
	public void e_theLobbyIsProtected() {
		for (String action : new String[] {"break Bob 3 199 3", "place Bob 3 200 3 GRAVEL", "drop Bob", "invclick Bob", "pickup Bob APPLE",
				"food Bob 10", "damage Bob LAVA 4", "damage Bob FALL 4", "regain Bob SATIATED", "regain Bob EATING", "weather", "portal",
				"unload"}) {
			assertSeen(run(action), "(cancelled)");
		}
		assertSeen(run("block 3 199 3", "block 3 200 3", "look Bob"), "STAINED_GLASS", "AIR", "health 20.0 food 20", "8=BED");
		// Scans the columns x and z 800 to 815 upward from y 5: i%16 gives x, i/16%16 gives z and
		// i/256 the y, so i 300 is 812 6 802; the loop ends only on an iron ore.
		for (int i = 0; ; i++) {
			String ore = (800 + i % 16) + " " + (5 + i / 256) + " " + (800 + i / 16 % 16);
			if (run("block " + ore).contains("IRON_ORE")) {
				// Breaking the ore must be cancelled and leave the block as it was.
				assertEquals("(cancelled)\n" + run("block " + ore), run("break Bob " + ore, "block " + ore));
				break;
			}
		}
		assertSeen(run("use Bob 8"), "[Bob] kicked", "(cancelled)");
	}

	@Test
	public void f_tooFewPlayersAtZeroStartNoGame() {
		// Bob, kicked in e, and Carl, quit in c, rejoin to make four with Alice and Dan; Dan then
		// quits in the countdown's last second, leaving three at zero.
		run("join Bob", "join Carl", "join Dan", "wait 30", "quit Dan");
		String seen = run("wait 1", "look Alice");
		assertSeen(seen, "Not enough players", "at 0.5,205.0,0.5");
		assertFalse(seen.contains("The game starts"));
		assertSeen(run("join Dan", "wait 1"), "The game starts");
	}
}

/*
 * Plays one game in method-name order, each test going on from the server state the last one left,
 * as the server starts once per class: pregame rules, damage turning on, the gameplay listeners,
 * the arena border and a last-player win.
 */
package jalveto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * One game from the countdown to the end, with Alice, Bob, Carl and Dan (an op).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest extends ServerTest {

	/**
	 * Passes when x and z lie within half of a square centred on 0,0 and y is exactly 150, the
	 * height Teleportation drops players at.
	 */
	private static void assertInSquare(String name, double half) {
		double[] xyz = position(name);
		assertTrue(name + " at " + xyz[0] + "," + xyz[2], Math.abs(xyz[0]) <= half && Math.abs(xyz[2]) <= half && xyz[1] == 150);
	}

	@Test
	public void a_theFourthJoinStartsTheCountdown() {
		String seen = run("join Alice", "join Bob", "join Carl", "join Dan op", "wait 31");
		assertSeen(seen, "[Alice] actionbar: Start in 30 s", "[Dan] actionbar: Start in 1 s", "[Bob] title: UHC Run", "[Bob] subtitle: Good luck!",
				"[all] [UHCRun] The game starts, good luck!");
		assertSeen(run("look Alice", "block 0 199 0", "block -16 202 5", "ping"), "inventory []", "\nAIR:0\nAIR:0", "[motd] In game");
		assertInSquare("Carl", 500);
	}

	@Test
	public void b_theSidebarIsClearedInPregame() {
		assertSeen(run("wait 1", "look Alice"), "sidebar -- UHCRUN -- []");
	}

	@Test
	public void c_pregameHasNoDamageAndNoHunger() {
		// Hit, lava and hunger are each cancelled, so three cancelled lines come in a row and
		// health and food stay at 20.
		assertSeen(run("hit Alice Bob 5", "damage Alice LAVA 5", "food Alice 5", "look Alice"), "(cancelled)\n(cancelled)\n(cancelled)\n",
				"health 20.0 food 20");
		assertEquals("[Dan] The game is start.\n(cancelled)", run("cmd Dan /start"));
	}

	@Test
	public void d_damageComesOnAfterThirtySeconds() {
		// Damage turns on 30 s into the game: the 1 s waited in b plus these 29.
		assertSeen(run("wait 29"), "[Alice] actionbar: Arena in 14:30", "Damage on in 5 s", "Damage on in 1 s", "[all] [UHCRun] Damage is on!");
		assertEquals("(cancelled)", run("hit Alice Bob 5"));
		assertSeen(run("damage Alice FALL 5", "food Alice 5", "look Alice"), "health 15.0 food 5");
	}

	@Test
	public void e_oresDropIngots() {
		// BlockDrop cancels the break so the ore's own drop never comes, then sets the block to
		// air and drops the ingot at its coordinates.
		assertEquals("[drop] IRON_INGOT:0 x1 at 300.0,30.0,300.0\n(cancelled)\nAIR:0",
				run("place Alice 300 30 300 IRON_ORE", "break Alice 300 30 300", "block 300 30 300"));
		assertSeen(run("place Alice 300 30 300 GOLD_ORE", "break Alice 300 30 300"), "[drop] GOLD_INGOT:0 x1");
		assertSeen(run("place Alice 300 30 300 GRAVEL", "break Alice 300 30 300"), "[drop] FLINT:0 x1");
		int apples = 0;
		for (int i = 0; i < 500; i++) {
			apples += run("place Alice 300 30 300 LEAVES", "break Alice 300 30 300").contains("APPLE") ? 1 : 0;
		}
		// At probability 0.1, 500 breaks average 50 apples with a spread near 6.7, so 20 and 90
		// lie many spreads away.
		assertTrue(apples + " apples", apples > 20 && apples < 90);
	}

	@Test
	public void f_woodenToolsAreCraftedAsStoneOnes() {
		assertSeen(run("craft Bob WOOD_PICKAXE", "craft Bob WOOD_SWORD", "craft Bob APPLE", "look Bob"),
				"inventory [0=STONE_PICKAXE:0 x1, 1=STONE_SWORD:0 x1, 2=APPLE:0 x1]");
	}

	@Test
	public void g_aHeadGivesRegeneration() {
		assertSeen(run("pickup Carl SKULL_ITEM 2 3", "use Carl 0", "look Carl"), "inventory [0=SKULL_ITEM:3 x1]", "effects [REGENERATION 1 100]");
		// The last head used empties the hand, as SkullRegen sets it to null at count 0.
		assertSeen(run("use Carl", "look Carl"), "inventory []");
	}

	@Test
	public void h_obsidianGivesHaste() {
		assertSeen(run("place Dan 40 70 40 OBSIDIAN", "click Dan 40 70 40", "look Dan"), "effects [FAST_DIGGING 2 400]");
		assertSeen(run("click Dan 40 10 40", "look Dan"), "effects []");
	}

	@Test
	public void i_leavesNoOtherLogHoldsFall() {
		// around() reaches 4 each way, corners included: the leaves 4 above and at 4,-4,4 fall
		// with no other log near; the one 5 off in x is out of reach, and 200 70 196 is held by
		// the log 3 away at z 193.
		run("place Alice 200 70 200 LOG", "place Alice 200 70 193 LOG", "place Alice 200 74 200 LEAVES", "place Alice 204 66 204 LEAVES_2",
				"place Alice 205 70 200 LEAVES", "place Alice 200 70 196 LEAVES", "break Alice 200 70 200");
		assertEquals("AIR:0\nAIR:0\nLEAVES:0\nLEAVES:0",
				run("block 200 74 200", "block 204 66 204", "block 205 70 200", "block 200 70 196"));
	}

	@Test
	public void j_theArenaAndItsBorder() {
		String seen = run("wait 871");
		assertSeen(seen, "Arena in 10 min 0 s", "Arena in 0 min 1 s", "[Bob] title: Arena", "[all] [UHCRun] You are in the arena: PvP in 30 s.");
		assertInSquare("Alice", 75);
		assertSeen(run("damage Alice FALL 2", "hit Alice Bob 2", "world"), "(cancelled)\n(cancelled)\n", "border 150.0 at 0.0,0.0");
		assertSeen(run("wait 30"), "[Alice] actionbar: End in 02:20", "PvP in 20 s", "PvP in 1 s", "[all] [UHCRun] PvP is on!");
		// 166 shrinks of 0.5 take 83 off, so 150 becomes 67.
		assertSeen(run("wait 200", "world"), "border 67.0 at 0.0,0.0");
	}

	@Test
	public void k_theLastPlayerAliveWins() {
		assertSeen(run("hit Alice Bob 20", "look Bob"), "[drop] SKULL_ITEM:3 x1 head of Bob", "[all] Bob died", "Bob SPECTATOR");
		assertFalse(run("hit Alice Carl 20", "wait 2").contains("wins"));
		String seen = run("hit Alice Dan 20", "wait 11", "ping");
		assertSeen(seen, "[Bob] title: Alice wins!", "[Alice] title: Alice wins!", "[console] say The game is over", "[Alice] [UHCRun] You won!",
				"[Dan] kicked", "[console] stop", "[motd] Game over");
		assertFalse(seen.contains("[Bob] [UHCRun] You won!"));
		// Parts minus one counts the stops; ping's output after the last stop keeps split from
		// dropping a trailing empty part.
		assertEquals("one stop", 1, seen.split("\\[console\\] stop").length - 1);
	}
}

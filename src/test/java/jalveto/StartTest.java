/*
 * Runs in method-name order on one server, each test going on from the last: the countdown started
 * in a is resumed in b by Carl's rejoin before /start forces the game, and the quits in d end that
 * same game.
 */
package jalveto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * A rejoin and a countdown that runs short of players, a forced start, a late joiner and a game ended by quits.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest extends ServerTest {

	@Test
	public void a_tooFewPlayersStopTheCountdown() {
		run("join Alice", "join Bob", "join Carl", "join Dan op", "wait 2");
		String seen = run("quit Carl", "join Carl", "wait 2");
		assertSeen(seen, "[Alice] actionbar: Start in 27 s");
		assertFalse("one countdown after a rejoin", seen.contains("Start in 26 s"));
		assertSeen(run("quit Carl", "wait 1"), "[all] [UHCRun] Not enough players: the countdown stops.");
		assertFalse(run("wait 3").contains("Start in"));
	}

	@Test
	public void b_startCancelsTheCountdown() {
		assertSeen(run("join Carl", "wait 2"), "Start in 25 s");
		String seen = run("cmd Dan /start", "wait 40");
		// The forced start must not be followed by a second one when the countdown would have
		// ended within the 40 s.
		assertEquals(seen, 1, seen.split("The game starts").length - 1);
		assertSeen(seen, "[Alice] actionbar: Arena in 14:20\n[Bob]");
		assertFalse(seen.contains("14:19"));
	}

	@Test
	public void c_aLateJoinerSpectates() {
		assertEquals("[Eve] [UHCRun] The game has started: you are a spectator.", run("join Eve"));
		assertSeen(run("look Eve"), "Eve SPECTATOR at 0.5,115.0,0.5");
	}

	@Test
	public void d_aQuitCanEndTheGame() {
		// Carl's and Dan's quits leave Alice and Bob, so no one wins yet; Eve, a spectator, does
		// not count.
		assertFalse(run("quit Carl", "quit Dan", "wait 2").contains("wins"));
		String seen = run("quit Bob", "wait 1");
		assertSeen(seen, "[Alice] title: Alice wins!", "[Eve] title: Alice wins!");
		assertFalse(seen.contains("left the game"));
	}
}

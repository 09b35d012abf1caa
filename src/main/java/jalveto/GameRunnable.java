/*
 * Holds one shared constant, a map size of 1000, as a static double.
 */
package jalveto;

public class GameRunnable {
	
	public final static double mapSize = 1000;

}

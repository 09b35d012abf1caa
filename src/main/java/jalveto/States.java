/*
 * Enumerates the game phases and keeps one static current phase for the whole server; only LOBBY
 * is built with canJoin true.
 */
package jalveto;

public enum States {
	 LOBBY(true) ,
	 PREGAME(false) ,
	 GAME(false),
	 TP(false),
	 DEATH(false),
	 FINISH(false);	
	
	
	
	/**
	 * Null until setState is first called.
	 */
	private static States current;
	private boolean canJoin;
	
	States(boolean b) {
		canJoin = b;
	}
	
	public boolean canJoin() {
		return canJoin;
	}
	public static void setState(States state) {
	    States.current = state;
	}

	public static boolean isState(States state) {
	    if(States.current == state) {
	    	return true;
	    }
	    return false;
	}
	
	public static States getState() {
	    return current;
	}
	
	
}

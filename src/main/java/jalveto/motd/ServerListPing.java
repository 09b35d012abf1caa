/*
 * Sets the text shown in the server list from the game state, through main.motd: "Waiting" in the
 * lobby, "InGame" for pregame, game, teleport and death, and "Finish" at the end.
 */
package jalveto.motd;

import jalveto.States;
import jalveto.uhcrun;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerListPing implements Listener {

    private uhcrun main;

    public ServerListPing(uhcrun main){
        this.main = main;
    }

    @EventHandler
    public void on(ServerListPingEvent event){
        // Exactly one of these branches matches the current state: TP and DEATH are in game too.
        if(States.isState(States.LOBBY)) {
            event.setMotd(this.main.motd("Waiting"));
        }
        if(States.isState(States.PREGAME) || States.isState(States.GAME) || States.isState(States.TP) || States.isState(States.DEATH)) {
            event.setMotd(this.main.motd("InGame"));
        }
        if(States.isState(States.FINISH)) {
            event.setMotd(this.main.motd("Finish"));
        }
    }
}

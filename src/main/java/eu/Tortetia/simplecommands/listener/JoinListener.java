/*
 * On every join, replaces the broadcast join message with a colored one naming the player, greets
 * them privately, and refills their health and food to 20.
 */
package eu.Tortetia.simplecommands.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        e.setJoinMessage("§c[§6+§c] §6Der Spieler §c" +p.getName()+ " §6hat den Server betreten.");
        p.sendMessage("§6Willkommen auf dem Server!");
        p.setHealth(20.0);
        p.setFoodLevel(20);

    }
}

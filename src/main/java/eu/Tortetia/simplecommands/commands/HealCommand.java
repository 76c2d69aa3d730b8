/*
 * Restores health for the sender or for a named online player, each guarded by its self, others or
 * wildcard permission. The self case also fills hunger, and the other-player case sends a message
 * to both sides.
 */
package eu.Tortetia.simplecommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player){
            Player p = (Player) sender;
            if (args.length == 0) { // /heal
                if(p.hasPermission("simplecommands.heal.self") || p.hasPermission("simplecommands.heal.*")){ //hasPermission(permissionNode)
                    // 20.0 health is ten full hearts, the default maximum, and food level 20 is a
                    // full hunger bar.
                    p.setHealth(20.0);
                    p.setFoodLevel(20);
                    p.sendMessage("§6Du wurdest voll geheilt!");
                } else {
                    p.sendMessage("§cDazu hast du keine Rechte!");
                }
            } else if (args.length == 1){ //  /heal <SPIELER>
                Player target = Bukkit.getPlayer(args[0]);//versucht das erste Argument als String weiter zu geben
                if(target != null){
                    if(p.hasPermission("simplecommands.heal.others") || p.hasPermission("simplecommands.heal.*")){
                        // Only health is set here, and the target's food level is left as it was.
                        target.setHealth(20.0);
                        target.sendMessage("§6Du wurdest von §c " + p.getName() + " §6geheilt!");
                        p.sendMessage("§6Du hast den Spieler §c " + target.getName() + " §6geheilt!");
                    } else {
                        p.sendMessage("§cDazu hast du keine Rechte!");
                    }
                } else {
                    p.sendMessage("§cDer angegebene Spieler ist nicht online!");
                }
            } else {
                p.sendMessage("§cBitte benutze /heal <SPIELER>!");
            }

        }
        // Returning true on every path keeps Bukkit from printing the command's usage text, so the
        // messages above are the only feedback.
        return true;
    }
}

/*
 * Opens an ender chest inventory for the player who runs the command. With no argument it is their
 * own chest, and with one argument it is that of the named online player. Each branch checks its
 * own permission or the ec.* wildcard, and any other argument count gets a usage hint.
 */
package eu.Tortetia.simplecommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EnderchestCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Senders that are not players, such as the console, fall through with no reply.
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (args.length == 0) { // /ec
                if (p.hasPermission("simplecommands.ec.self") || p.hasPermission("simplecommands.ec.*")) {
                    p.openInventory(p.getEnderChest());
                    p.sendMessage("§6Du hast deine Enderchest geöffnet!");
                    //nutze nie &, sondern immer §
                } else {
                    p.sendMessage("§cDazu hast du keine Rechte!");
                }
            } else if (args.length == 1) { //  /ec <SPIELER>
                // This is null when no online player matches the name, so /ec with the sender's
                // own name still needs the others permission.
                Player target = Bukkit.getPlayer(args[0]);
                //versucht das erste Argument als String weiter zu geben
                if (target != null) {
                    if (p.hasPermission("simplecommands.ec.others") || p.hasPermission("simplecommands.ec.*")) {
                        // The target's own ender chest inventory is shown, so items the sender
                        // moves change the target's storage.
                        p.openInventory(target.getEnderChest());

                        target.sendMessage("§6Deine Enderchest wurde von §c " + p.getName() + " §6geöffnet!");
                    } else {
                        p.sendMessage("§cDazu hast du keine Rechte!");
                    }
                } else {
                    p.sendMessage("§cDer angegebene Spieler ist nicht online!");
                }
            } else {
                p.sendMessage("§cBitte benutze /ec <SPIELER>!");
            }
        }
        return true;
    }
}

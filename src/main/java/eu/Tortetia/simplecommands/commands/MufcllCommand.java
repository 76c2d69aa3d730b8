/*
 * Opens an empty 27-slot inventory as a trash bin for players who hold the muell permission.
 */
package eu.Tortetia.simplecommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class MufcllCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(sender instanceof Player){
            Player p = (Player) sender;
            if(p.hasPermission("simplecommands.muell")){
                if(args.length == 0) {
                    // The inventory lives only in this local variable and nothing keeps it after
                    // the method returns, so whatever a player puts in is not stored anywhere by
                    // this code.
                    Inventory inv = Bukkit.createInventory(null, 27, "§6§lMülleimer");

                    p.openInventory(inv);
                    p.sendMessage("§6Du hast den §cMülleimer §6geöffnet!");

                } else {
                    p.sendMessage("§cBitte benutze /muell!");
                }
            } else {
                p.sendMessage("§cDazu hast du keine Rechte!");
            }
        }
        return true;
    }
}

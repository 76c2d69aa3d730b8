/*
 * Shows a player who has the items permission a new chest-style menu holding one stack of 16
 * renamed cooked chicken, which they can take. Any argument is rejected with a usage hint.
 */
package eu.Tortetia.simplecommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemsCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(sender instanceof Player){
            Player p = (Player) sender;
            if(p.hasPermission("simplecommands.items")){
                if(args.length == 0) {
                    // 27 slots is three rows of nine, and a null holder means the inventory
                    // belongs to no block or entity. A new one is built on every call, so each run
                    // hands out a fresh stack.
                    Inventory inv = Bukkit.createInventory(null, 27, "§6§lFree Items");

                    ItemStack item = new ItemStack(Material.COOKED_CHICKEN);
                    ItemMeta imeta = item.getItemMeta();
                    imeta.setDisplayName("§6§lChicken Nuggets");
                    item.setItemMeta(imeta);
                    item.setAmount(16);

                    inv.addItem(item);

                    p.openInventory(inv);
                    p.sendMessage("§6Du hast das §cFree Item Inventar §6geöffnet!");

                } else {
                    p.sendMessage("§cBitte benutze /items!");
                }
            } else {
                p.sendMessage("§cDazu hast du keine Rechte!");
            }
        }
        return true;
    }
}

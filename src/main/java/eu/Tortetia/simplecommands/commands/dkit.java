/*
 * Builds a kit menu of diamond armour, diamonds and cooked chicken for a player with the dkit
 * permission, then opens it so they can take the items. Each call creates a new inventory, so the
 * kit is filled again every time the command is run.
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

public class dkit implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(sender instanceof Player){
            Player p = (Player) sender;
            if(p.hasPermission("simplecommands.dkit")){
                if(args.length == 0) {
                    Inventory inv = Bukkit.createInventory(null, 27, "§5§lDKit");

                    ItemStack item = new ItemStack(Material.COOKED_CHICKEN);
                    ItemStack item1 = new ItemStack(Material.DIAMOND_CHESTPLATE);
                    ItemStack item2 = new ItemStack(Material.DIAMOND_BOOTS);
                    ItemStack item3 = new ItemStack(Material.DIAMOND_HELMET);
                    ItemStack item4 = new ItemStack(Material.DIAMOND_LEGGINGS);
                    ItemStack item5 = new ItemStack(Material.DIAMOND);

                    // The meta is read from the chicken stack only, and that one object, with the
                    // display name set, is passed to all six stacks.
                    ItemMeta imeta = item.getItemMeta();
                    imeta.setDisplayName("§6§lDKit");
                    item.setItemMeta(imeta);
                    item1.setItemMeta(imeta);
                    item2.setItemMeta(imeta);
                    item3.setItemMeta(imeta);
                    item4.setItemMeta(imeta);
                    item5.setItemMeta(imeta);

                    // The armour pieces stay at one because they do not stack, while the chicken
                    // gets 16 and the diamonds get 8.
                    item.setAmount(16);
                    item1.setAmount(1);
                    item2.setAmount(1);
                    item3.setAmount(1);
                    item4.setAmount(1);
                    item5.setAmount(8);


                    // addItem fills the first free slots in call order, so in this empty inventory
                    // the chicken lands in slot 0 and the diamonds in slot 5 of the 27.
                    inv.addItem(item);
                    inv.addItem(item1);
                    inv.addItem(item2);
                    inv.addItem(item3);
                    inv.addItem(item4);
                    inv.addItem(item5);

                    p.openInventory(inv);
                    p.sendMessage("§6Du hast das §cDKit §6erhalten!");

                } else {
                    p.sendMessage("Bitte benutze /kit!");
                }
            } else {
                p.sendMessage("§cDazu hast du keine Rechte!");
            }
        }
        return true;
    }
}

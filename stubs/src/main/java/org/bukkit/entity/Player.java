// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface Player extends CommandSender {
    InventoryView openInventory(Inventory inventory);

    Inventory getEnderChest();

    void setHealth(double health);

    void setFoodLevel(int level);
}

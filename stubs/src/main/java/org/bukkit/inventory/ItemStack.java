// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount = 1;
    private String displayName;

    public ItemStack(Material type) { this.type = type; }

    /**
     * Meta holds only the display name here, unlike Bukkit's, which also holds lore and
     * enchantments.
     */
    public ItemMeta getItemMeta() {
        String[] name = {displayName};
        return new ItemMeta() {
            public String getDisplayName() { return name[0]; }

            public void setDisplayName(String newName) { name[0] = newName; }
        };
    }

    public boolean setItemMeta(ItemMeta meta) {
        displayName = meta.getDisplayName();
        return true;
    }

    public void setAmount(int amount) { this.amount = amount; }

    @Override
    public String toString() { return amount + " " + type + (displayName == null ? "" : " " + displayName); }
}

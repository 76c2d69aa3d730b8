// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
    /** Each stack goes into the first free slot; returns those that found none. */
    HashMap<Integer, ItemStack> addItem(ItemStack... items);
}

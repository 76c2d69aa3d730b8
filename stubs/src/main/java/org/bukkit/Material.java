// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    COOKED_CHICKEN, DIAMOND_CHESTPLATE, DIAMOND_BOOTS, DIAMOND_HELMET, DIAMOND_LEGGINGS, DIAMOND
}

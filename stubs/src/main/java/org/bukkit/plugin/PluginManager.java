// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
    /** Its @EventHandler methods then get the events their parameter fits. */
    void registerEvents(Listener listener, Plugin plugin);
}

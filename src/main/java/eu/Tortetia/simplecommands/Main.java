/*
 * Plug-in entry point: on enable it binds five chat commands to their executors and registers the
 * join listener.
 */
package eu.Tortetia.simplecommands;

import eu.Tortetia.simplecommands.commands.*;
import eu.Tortetia.simplecommands.listener.JoinListener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        // Each name must be declared under commands in plugin.yml, because getCommand gives null
        // for any other name and setExecutor would then throw.
        getCommand("ec").setExecutor(new EnderchestCommand());
        getCommand("heal").setExecutor(new HealCommand());
        getCommand("items").setExecutor(new ItemsCommand());
        getCommand("muell").setExecutor(new MufcllCommand());
        getCommand("dkit").setExecutor(new dkit());
        getServer().getPluginManager().registerEvents(new JoinListener(), this);
    }
}

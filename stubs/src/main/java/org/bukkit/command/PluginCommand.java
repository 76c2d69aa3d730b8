// Stand-in for the Bukkit API.
package org.bukkit.command;

public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name) { super(name); }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /** On false from the executor, the sender gets the usage line. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args)) {
            // Always "/name" here; Bukkit sends the plugin.yml usage text if one is set.
            sender.sendMessage("/" + getName());
        }
        return true;
    }
}

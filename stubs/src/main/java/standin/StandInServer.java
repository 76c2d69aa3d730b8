// Stand-in for a Minecraft server, which is not rebuilt here: it loads one plug-in as a server
// does, lets players join, runs the commands they type and prints what each player sees.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
    private final PrintStream out;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    /**
     * The console holds no nodes here, whereas on a server it is an operator and passes
     * operator-default nodes.
     */
    private final CommandSender console = new Sender("console", Set.of());

    /** Loads the plug-in's jar or classes folder: plugin.yml, its main class, onEnable. */
    public StandInServer(Path plugin, PrintStream out) throws Exception {
        this.out = out;
        Bukkit.setServer(this);
        URLClassLoader loader = new URLClassLoader(new URL[] {plugin.toUri().toURL()}, getClass().getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        ((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, spec) -> {
            PluginCommand command = new PluginCommand(name);
            commands.put(name, command);
            for (Object alias : (List<?>) spec.getOrDefault("aliases", List.of())) {
                commands.put(alias.toString(), command);
            }
        });
        ((JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
    }

    /** Runs one typed line, as the README says. */
    public void run(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split("\\s+");
        if (words.length < 2) {
            return;
        }
        String[] rest = Arrays.copyOfRange(words, 2, words.length);
        CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
        PluginCommand command = commands.get(words[1].toLowerCase());
        if (words[0].equals("join")) {
            Player player = new Online(words[1], new HashSet<>(Arrays.asList(rest)));
            players.put(words[1], player);
            PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " joined the game");
            // Handlers run in registration order, while Bukkit orders them by priority first.
            for (Map.Entry<Listener, Method> handler : handlers) {
                if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                    handler.getValue().invoke(handler.getKey(), event);
                }
            }
            if (event.getJoinMessage() != null) {
                players.values().forEach(p -> p.sendMessage(event.getJoinMessage()));
            }
        } else if (sender == null) {
            out.println(words[0] + " is not online");
        } else if (command == null) {
            sender.sendMessage("Unknown command: " + words[1]);
        } else {
            command.execute(sender, words[1], rest);
        }
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(Path.of(args[0]), new PrintStream(System.out, true, StandardCharsets.UTF_8));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            server.run(line);
        }
    }

    @Override public Player getPlayer(String name) { return players.get(name); }

    /**
     * The owner is dropped here, whereas Bukkit keeps it as the inventory's holder.
     */
    @Override public Inventory createInventory(InventoryHolder owner, int size, String title) { return new Chest(title, size); }

    @Override public PluginManager getPluginManager() { return this; }

    @Override public PluginCommand getPluginCommand(String name) { return commands.get(name); }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are found, while Bukkit also registers non-public handlers.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(Map.entry(listener, method));
            }
        }
    }

    private class Sender implements CommandSender {
        private final String name;
        private final Set<String> permissions;

        Sender(String name, Set<String> permissions) {
            this.name = name;
            this.permissions = permissions;
        }

        @Override public String getName() { return name; }

        /**
         * Only exactly granted nodes count: plugin.yml defaults and child permissions are ignored,
         * unlike in Bukkit.
         */
        @Override public boolean hasPermission(String node) { return permissions.contains(node); }

        @Override public void sendMessage(String message) { out.println(name + ": " + message); }
    }

    private class Online extends Sender implements Player {
        private final Chest enderChest = new Chest("Ender Chest of " + getName(), 27);

        Online(String name, Set<String> permissions) { super(name, permissions); }

        @Override
        public InventoryView openInventory(Inventory inventory) {
            Chest chest = (Chest) inventory;
            out.println(getName() + " opens " + chest.title + " (" + chest.slots.length + " slots)");
            for (int i = 0; i < chest.slots.length; i++) {
                if (chest.slots[i] != null) {
                    out.println("  slot " + i + ": " + chest.slots[i]);
                }
            }
            return chest;
        }

        @Override public Inventory getEnderChest() { return enderChest; }

        /**
         * Any value is accepted here, whereas Bukkit rejects health outside zero to the maximum.
         */
        @Override public void setHealth(double health) { out.println(getName() + " health " + health); }

        @Override public void setFoodLevel(int level) { out.println(getName() + " food " + level); }
    }

    /** An inventory, and the view of it that opening it gives. */
    private static class Chest implements Inventory, InventoryView {
        private final String title;
        private final ItemStack[] slots;

        Chest(String title, int size) {
            this.title = title;
            this.slots = new ItemStack[size];
        }

        @Override
        public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
            HashMap<Integer, ItemStack> left = new HashMap<>();
            for (int i = 0; i < items.length; i++) {
                // Whole stacks go only into empty slots and are never merged onto matching stacks
                // as Bukkit does.
                int free = Arrays.asList(slots).indexOf(null);
                if (free < 0) {
                    left.put(i, items[i]);
                } else {
                    slots[free] = items[i];
                }
            }
            return left;
        }
    }
}

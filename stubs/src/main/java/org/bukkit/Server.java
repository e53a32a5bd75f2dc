// Stand-in for the Bukkit API of the Minecraft server, not the real thing: only what this project calls.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/** The server prints every message and every change to its output, a line each. */
public class Server {
    private final PrintStream out;
    private final List<World> worlds = List.of(new World("world", this), new World("world_nether", this));
    private final List<Player> players = new ArrayList<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender(this);
    private final PluginManager pluginManager = new PluginManager();

    public Server(PrintStream out) {
        this.out = out;
    }

    public List<World> getWorlds() {
        return worlds;
    }

    /** The online player of that name, case ignored, or null. */
    public Player getPlayer(String name) {
        for (Player player : players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** A player joins standing in the first world at 0, 64, 0. */
    public Player join(String name) {
        Player player = new Player(name, this, new Location(worlds.get(0), 0, 64, 0));
        players.add(player);
        return player;
    }

    public void quit(Player player) {
        players.remove(player);
    }

    /** Sends the message to every online player and to the console. */
    public void broadcastMessage(String message) {
        for (Player player : players) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
    }

    public void print(String line) {
        out.println(line);
    }

    public void change(String who, String what) {
        print("* " + who + ": " + what);
    }
}

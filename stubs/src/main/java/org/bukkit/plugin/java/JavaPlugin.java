// Stand-in for the Bukkit API of the Minecraft server, not the real thing: only what this project calls.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    private Server server;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    /** What the server's plug-in loader does before onEnable: the commands declared in plugin.yml. */
    public void init(Server server, Iterable<String> commandNames) {
        this.server = server;
        for (String name : commandNames) {
            commands.put(name.toLowerCase(), new PluginCommand(name));
        }
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    /** The command of that name declared in plugin.yml, case ignored, or null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }
}

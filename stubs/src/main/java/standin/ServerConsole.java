// Stand-in for the Minecraft server's console, not the real host: it loads the plug-in named by the
// plugin.yml on the classpath and lets a person type what players and the console do.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class ServerConsole {
    private ServerConsole() {
    }

    public static void main(String[] args) throws Exception {
        run(new BufferedReader(new InputStreamReader(System.in)), System.out);
    }

    /**
     * Enables the plug-in, then runs each line until the input ends: join NAME, quit NAME, op NAME,
     * perm NAME NODE, maxhealth NAME N, NAME /COMMAND ARGS... (typed by that player) or /COMMAND ARGS... (by the
     * console).
     */
    @SuppressWarnings("unchecked")
    public static void run(BufferedReader in, PrintStream out) throws Exception {
        Map<String, Object> description;
        try (InputStream yml = ServerConsole.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(yml);
        }
        Server server = new Server(out);
        Bukkit.setServer(server);
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, ((Map<String, Object>) description.get("commands")).keySet());
        plugin.onEnable();
        out.println(description.get("name") + " " + description.get("version") + " enabled. Type join NAME, quit NAME,"
                + " op NAME, perm NAME NODE, maxhealth NAME N, NAME /COMMAND ARGS or /COMMAND ARGS.");
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            if (words[0].startsWith("/")) {
                command(plugin, server.getConsoleSender(), words, out);
            } else if (words.length < 2) {
                if (!words[0].isEmpty()) {
                    out.println("Unknown line: " + line);
                }
            } else if (words[0].equals("join")) {
                server.getPluginManager().callEvent(new PlayerJoinEvent(server.join(words[1])));
            } else {
                boolean typed = words[1].startsWith("/");
                String name = typed ? words[0] : words[1];
                Player player = server.getPlayer(name);
                if (player == null) {
                    out.println("Not online: " + name);
                } else if (typed) {
                    command(plugin, player, Arrays.copyOfRange(words, 1, words.length), out);
                } else if (words[0].equals("quit")) {
                    server.getPluginManager().callEvent(new PlayerQuitEvent(player));
                    server.quit(player);
                } else if (words[0].equals("op")) {
                    player.setOp(true);
                } else if (words[0].equals("perm") && words.length == 3) {
                    player.addPermission(words[2]);
                } else if (words[0].equals("maxhealth") && words.length == 3) {
                    player.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(Double.parseDouble(words[2]));
                } else {
                    out.println("Unknown line: " + line);
                }
            }
        }
    }

    /** words[0] is /COMMAND; a name the plug-in does not declare is unknown, as on the real server. */
    private static void command(JavaPlugin plugin, CommandSender sender, String[] words, PrintStream out) {
        String label = words[0].substring(1);
        PluginCommand command = plugin.getCommand(label);
        if (command == null) {
            out.println("Unknown command");
        } else {
            command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
        }
    }
}

package com.velrarex.allinone;

import org.bukkit.plugin.java.JavaPlugin;

import com.velrarex.allinone.commands.Commands;
import com.velrarex.allinone.events.AllEvents;

/**
 * The plugin's main class, named in plugin.yml. One Commands serves every command the plugin
 * declares, and AllEvents greets joining players and sees leaving ones off.
 */
public class AllInOne extends JavaPlugin {

    @Override
    public void onEnable() {
        Commands commands = new Commands();
        for (String name : new String[] {"heal", "fireres", "gmc", "gms", "gmsp", "gma", "day", "wclear", "wrain", "wthunder"}) {
            getCommand(name).setExecutor(commands);
        }
        getServer().getPluginManager().registerEvents(new AllEvents(), this);
    }
}

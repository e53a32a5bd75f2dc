package com.velrarex.allinone;

import org.bukkit.plugin.java.JavaPlugin;

import com.velrarex.allinone.commands.Commands;

/**
 * The plugin's main class, named in plugin.yml. One Commands serves every command the plugin
 * declares.
 */
public class AllInOne extends JavaPlugin {

	@Override
	public void onEnable() {
		Commands commands = new Commands();
		for (String name : new String[] {"heal", "fireres", "gmc", "gms", "gmsp", "gma", "day", "night", "midnight", "wclear", "wrain", "strength", "fly", "flyspeed", "lightning"}) {
			getCommand(name).setExecutor(commands);
		}
	}
}

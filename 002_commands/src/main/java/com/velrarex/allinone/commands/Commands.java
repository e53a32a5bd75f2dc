/*
 * Handles a set of player-only admin commands from one executor: healing, potion effects, game
 * mode changes, flight, fly speed, lightning, and time and weather changes across every loaded
 * world. onCommand first rejects any sender that is not a Player. It then compares the command
 * name case-insensitively against each supported name in turn, and since the names all differ, at
 * most one branch runs. Most commands act on the sender when given no arguments, or on the online
 * player named by a single argument, and usually report back to both players. No state is kept
 * between calls, and every path returns true.
 */
package com.velrarex.allinone.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Holds no fields, so one instance can be set as the executor for several commands, with cmd
 * telling the calls apart.
 */
public class Commands implements CommandExecutor {
	
	//This sets up the onCommand
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//makes sure console cant do any of the commands
				if (!(sender instanceof Player)) {
					// Returning here stops the handler before the cast below, which would throw a
					// ClassCastException for the console or any other non-player sender.
					sender.sendMessage(ChatColor.GOLD + "Can't Use These Commands From The Console Sorry");
					return true;
				}
				//the sender is known to be a player from here on
				Player player = (Player) sender;
				//Basic /heal Command Which Heals the Player
				if(cmd.getName().equalsIgnoreCase("heal")) {
					// Zero arguments heals the sender and one heals the named player. Two or more
					// arguments match neither branch, so nothing happens and no usage message is
					// sent.
					if (args.length == 0) {
						// This uses the attribute's current value, so max-health modifiers are
						// counted when healing.
						double health = player.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();
						// 20 is a full food bar; saturation is left as it is.
						player.setFoodLevel(20);
						// setHealth rejects values above the player's maximum, so the attribute
						// value is used rather than a fixed 20.
						player.setHealth(health);
						player.sendMessage(ChatColor.GREEN +"You Have Been Healed.");
					} else if(args.length == 1) {
						// getPlayer returns null when no online player matches the name, and that
						// is the only failure the else branch reports.
						if (player.getServer().getPlayer(args[0]) != null) {
							Player target = player.getServer().getPlayer(args[0]);
							double health = target.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();
							target.setFoodLevel(20);
							target.setHealth(health);
							target.sendMessage(ChatColor.GREEN +"You Have Been Healed by " + player.getName());
							player.sendMessage(ChatColor.GREEN +"You Have Healed " + player.getServer().getPlayer(args[0]).getName());
						} else {
							player.sendMessage(ChatColor.GOLD +"Error: "+ ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
						}
					}
					// Only heal returns inside its own branch; every other command falls through
					// to the shared return at the end.
					return true;
				}
				//Basic /fireres Command Which gives Fire Resistance for 60s
				if(cmd.getName().equalsIgnoreCase("fireres")) {
					if (args.length == 0) {
						// 1200 ticks is 60 seconds at the normal 20 ticks per second, matching the
						// message.
						player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1200, 250));
						player.sendMessage(ChatColor.GOLD + "You Have Been Given Fire Resistance For 60s.");
					} else if(args.length == 1) {
						if (player.getServer().getPlayer(args[0]) != null) {
							Player target = player.getServer().getPlayer(args[0]);
							target.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1200, 250));
							target.sendMessage(ChatColor.GOLD + "You Have Been Given Fire Resistance for 60s by " + player.getName());
							player.sendMessage(ChatColor.GOLD +"You Have Given " + target.getName() + " Fire Resistance For 60s.");
						} else {
							player.sendMessage(ChatColor.GOLD +"Error: "+ ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
						}
					}
				}
				//Basic /gmc Command which sets the players GameMode to Creative
				if(cmd.getName().equalsIgnoreCase("gmc")) {
					if (args.length == 0) {
						player.setGameMode(GameMode.CREATIVE);
						// Creative raises fly speed to 0.15, above the usual default of 0.1.
						player.setFlySpeed(0.15F);
						player.sendMessage(ChatColor.GREEN +"You GameMode has been Updated to Creative");
					} else if(args.length == 1) {
						if (player.getServer().getPlayer(args[0]) != null) {
							Player target = player.getServer().getPlayer(args[0]);
							target.setGameMode(GameMode.CREATIVE);
							target.setFlySpeed(0.15F);
							target.sendMessage(ChatColor.GREEN +"You GameMode has been Updated to Creative by " + player.getName());
							player.sendMessage(ChatColor.GREEN +"Successfully Updated " + target.getName() + "'s GameMode to Creative");
						} else {
							player.sendMessage(ChatColor.GOLD +"Error: "+ ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
						}
					}
				}
				//Basic /gms Command which sets the players GameMode to Survival
				if(cmd.getName().equalsIgnoreCase("gms")) {
					if (args.length == 0) {
						// Fly speed is not reset here, so whatever gmc, gmsp or flyspeed set last
						// carries over into survival.
						player.setGameMode(GameMode.SURVIVAL);
						player.sendMessage(ChatColor.GREEN +"You GameMode has been Updated to Survival");
					} else if(args.length == 1) {
						if (player.getServer().getPlayer(args[0]) != null) {
							Player target = player.getServer().getPlayer(args[0]);
							target.setGameMode(GameMode.SURVIVAL);
							target.sendMessage(ChatColor.GREEN +"You GameMode has been Updated to Survival by " + player.getName());
							player.sendMessage(ChatColor.GREEN +"Successfully Updated " + target.getName() + "'s GameMode to Survival");
						} else {
							player.sendMessage(ChatColor.GOLD +"Error: "+ ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
						}
					}
				}
				//Basic /gmsp Command which sets the players GameMode to Spectator Mode
				if(cmd.getName().equalsIgnoreCase("gmsp")) {
					if (args.length == 0) {
						player.setGameMode(GameMode.SPECTATOR);
						// Spectator gets 0.25, faster than the 0.15 that creative sets.
						player.setFlySpeed(0.25F);
						player.sendMessage(ChatColor.GREEN +"You GameMode has been Updated to Spectator Mode");
					} else if(args.length == 1) {
						if (player.getServer().getPlayer(args[0]) != null) {
							Player target = player.getServer().getPlayer(args[0]);
							target.setGameMode(GameMode.SPECTATOR);
							target.setFlySpeed(0.25F);
							target.sendMessage(ChatColor.GREEN +"You GameMode has been Updated to Spectator Mode by " + player.getName());
							player.sendMessage(ChatColor.GREEN +"Successfully Updated " + target.getName() + "'s GameMode to Spectator Mode");
						} else {
							player.sendMessage(ChatColor.GOLD +"Error: "+ ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
						}
					}
				}
				//Basic /gma Command which sets the palyers GameMode to Adventure
				if(cmd.getName().equalsIgnoreCase("gma")) {
					if (args.length == 0) {
						player.setGameMode(GameMode.ADVENTURE);
						player.sendMessage(ChatColor.GREEN +"You GameMode has been Updated to Adventure");
					} else if(args.length == 1) {
						if (player.getServer().getPlayer(args[0]) != null) {
							Player target = player.getServer().getPlayer(args[0]);
							target.setGameMode(GameMode.ADVENTURE);
							target.sendMessage(ChatColor.GREEN +"You GameMode has been Updated to Adventure by " + player.getName());
							player.sendMessage(ChatColor.GREEN +"Successfully Updated " + target.getName() + "'s GameMode to Adventure");
						} else {
							player.sendMessage(ChatColor.GOLD +"Error: "+ ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
						}
					}
				}
				//Basic /day command which sets the time to day for all worlds loaded
				if(cmd.getName().equalsIgnoreCase("day")) {
					//Daytime = 1000
					//Daytime is using world.setTime to set the time
					for (World world : Bukkit.getServer().getWorlds()) {
						// setTime changes the time within the current day and keeps the day count.
						// Every loaded world is changed, not only the sender's.
						world.setTime(1000);
					}
					player.sendMessage(ChatColor.GREEN + "Time has Been Set To Day");
				}
				//Basic /night command which sets the time to night for all worlds loaded
				if(cmd.getName().equalsIgnoreCase("night")) {
					//Nighttime = 13000
					//Nightime is using world.setTime to set the time
					for (World world : Bukkit.getServer().getWorlds()) {
						world.setTime(13000);
					}
					player.sendMessage(ChatColor.GREEN + "Time has Been Set To Night");
				}
				//Basic /midnight command which sets the time to midnight for all worlds loaded
				if(cmd.getName().equalsIgnoreCase("midnight")) {
					//Midnight = 18000
					//Midnight is using world.setTime to set the time
					for (World world : Bukkit.getServer().getWorlds()) {
						world.setTime(18000);
					}
					player.sendMessage(ChatColor.GREEN + "Time has Been Set To Midnight");
				}
				//Basic /wclear command that clears all world weather
				if(cmd.getName().equalsIgnoreCase("wclear")) {
					for (World world : Bukkit.getServer().getWorlds()) {
						// Thunder is cleared along with the storm, so no thunderstorm is left
						// running.
						world.setStorm(false);
						world.setThundering(false);
					}
					player.sendMessage(ChatColor.GREEN + "Weather Has Been Set To Clear");
				}
				//Basic /wrain command that sets all world weather to storm, only rain
				if(cmd.getName().equalsIgnoreCase("wrain")) {
					for (World world : Bukkit.getServer().getWorlds()) {
						// Only the storm flag is set and thundering is left as it was, so a world
						// that was already thundering keeps its thunder.
						world.setStorm(true);
					}
					player.sendMessage(ChatColor.GREEN + "Weather Has Been Set To Rain");
				}
				//Basic /strength command that gives the player strength for 60s
				if(cmd.getName().equalsIgnoreCase("strength")) {
					if (args.length == 0) {
						// Amplifier 1 is level II, since amplifiers count from zero; the duration
						// is again 1200 ticks, or 60 seconds.
						player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1200, 1));
						player.sendMessage(ChatColor.GOLD + "You Have Been Given Strength For 60s.");
					} else if(args.length == 1) {
						if (player.getServer().getPlayer(args[0]) != null) {
							Player target = player.getServer().getPlayer(args[0]);
							target.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1200, 1));
							target.sendMessage(ChatColor.GOLD + "You Have Been Given Strength for 60s by " + player.getName());
							player.sendMessage(ChatColor.GOLD +"You Have Given " + target.getName() + " Strength For 60s.");
						} else {
							player.sendMessage(ChatColor.GOLD +"Error: "+ ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
						}
					}
				}
				//Basic /fly command that toggles on and off the allowFlight so the player can go up, down, left, right
				if(cmd.getName().equalsIgnoreCase("fly")) {
					if (args.length == 0) {
						// Toggles from the current allowFlight value, so running the command twice
						// restores the starting state.
						if(player.getAllowFlight()) {
							player.setAllowFlight(false);
							player.sendMessage(ChatColor.RED +"You Can No Longer Fly.");
						} else {
							player.setAllowFlight(true);
							player.sendMessage(ChatColor.GOLD +"You Can Now Fly.");
						}
					} else if(args.length == 1) {
						if (player.getServer().getPlayer(args[0]) != null) {
							Player target = player.getServer().getPlayer(args[0]);
							// The target's own flag is toggled, independent of the sender's; both
							// players are told the new state.
							if(target.getAllowFlight()) {
								target.setAllowFlight(false);
								target.sendMessage(ChatColor.RED +"You Can No Longer Fly.");
								player.sendMessage(ChatColor.RED + target.getName() + " Can No Longer Fly.");
							} else {
								target.setAllowFlight(true);
								target.sendMessage(ChatColor.GOLD +"You Can Now Fly.");
								player.sendMessage(ChatColor.GOLD + target.getName() + " Can Now Fly.");
							}
						} else {
							player.sendMessage(ChatColor.GOLD +"Error: "+ ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
						}
					}
				}
				//Basic /flyspeed command that lets the player set their own fly speed between 1 and 10
				if(cmd.getName().equalsIgnoreCase("flyspeed")) {
					// Only the sender's own speed can be set here; a player name given as the
					// argument falls through to the final else as an invalid number.
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + "You Need To Specify a Valid Number Between 1 and 10");
					} else if(args[0].equalsIgnoreCase("1")) {
						player.setFlySpeed(0.1F);
						player.sendMessage(ChatColor.GOLD + "Your Flying Speed Had Been Set To " + args[0]);
					} else if(args[0].equalsIgnoreCase("2")) {
						player.setFlySpeed(0.2F);
						player.sendMessage(ChatColor.GOLD + "Your Flying Speed Had Been Set To " + args[0]);
					} else if(args[0].equalsIgnoreCase("3")) {
						player.setFlySpeed(0.3F);
						player.sendMessage(ChatColor.GOLD + "Your Flying Speed Had Been Set To " + args[0]);
					} else if(args[0].equalsIgnoreCase("4")) {
						player.setFlySpeed(0.4F);
						player.sendMessage(ChatColor.GOLD + "Your Flying Speed Had Been Set To " + args[0]);
					} else if(args[0].equalsIgnoreCase("5")) {
						player.setFlySpeed(0.5F);
						player.sendMessage(ChatColor.GOLD + "Your Flying Speed Had Been Set To " + args[0]);
					} else if(args[0].equalsIgnoreCase("6")) {
						player.setFlySpeed(0.6F);
						player.sendMessage(ChatColor.GOLD + "Your Flying Speed Had Been Set To " + args[0]);
					} else if(args[0].equalsIgnoreCase("7")) {
						player.setFlySpeed(0.7F);
						player.sendMessage(ChatColor.GOLD + "Your Flying Speed Had Been Set To " + args[0]);
					} else if(args[0].equalsIgnoreCase("8")) {
						player.setFlySpeed(0.8F);
						player.sendMessage(ChatColor.GOLD + "Your Flying Speed Had Been Set To " + args[0]);
					} else if(args[0].equalsIgnoreCase("9")) {
						player.setFlySpeed(0.9F);
						player.sendMessage(ChatColor.GOLD + "Your Flying Speed Had Been Set To " + args[0]);
					} else if(args[0].equalsIgnoreCase("10")) {
						player.setFlySpeed(1.0F);
						player.sendMessage(ChatColor.GOLD + "Your Flying Speed Had Been Set To " + args[0]);
					} else {
						player.sendMessage(ChatColor.RED + "You Need To Specify a Valid Number Between 1 and 10");
					}
				}
				//Basic /lightning <player> command to strike a player with lightning
				if(cmd.getName().equalsIgnoreCase("lightning")) {
					if (args.length == 0) {
						// The strike uses the world stored in the player's Location, so it lands
						// in whichever world the player is in.
						Location locate = player.getLocation();
						locate.getWorld().strikeLightning(locate);
						// The ChatColor prefix is followed by inline section-sign formatting
						// codes, which set the colour and style again for the text that follows.
						player.sendMessage(ChatColor.RED + "\u00a7c\u00a7lYou Have Been Struck By Lightning");
					} else if (args.length == 1) {
						if (player.getServer().getPlayer(args[0]) != null) {
							Player target = player.getServer().getPlayer(args[0]);
							Location locate = target.getLocation();
							locate.getWorld().strikeLightning(locate);
							// Only the struck player is messaged; unlike the other targeted
							// commands, the sender gets no confirmation.
							target.sendMessage("\u00a7c\u00a7lYou Have Been Struck By Lightning");
						} else {
							player.sendMessage(ChatColor.GOLD +"Error: "+ ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
						}
					}
				}
		// Reached by every command except heal and non-player senders. Returning true keeps Bukkit
		// from printing the command's usage text, even when the command name matched no branch or
		// the arguments were not handled.
		return true;
	}
}

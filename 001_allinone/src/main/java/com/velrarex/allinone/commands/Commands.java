/*
 * Handles a set of in-game chat commands for players: healing, fire resistance, four game mode
 * switches, setting day in every world, and setting clear, rain or thunder weather in every world.
 * One method receives every command, turns away senders that are not players, then compares the
 * command name with each supported name in turn. Each branch lets in operators or holders of a
 * matching permission node. It then applies the change to the sender or to one named online
 * player, and reports the result to the players affected and to the server console. No state is
 * kept between calls.
 */
package com.velrarex.allinone.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Holds no fields, so one instance can serve every command it is registered for; each call works
 * only from its arguments and the live server.
 */
public class Commands implements CommandExecutor {

    /**
     * Always returns true, even for denied, malformed or unmatched input, so Bukkit never falls
     * back to showing the usage text from the plugin description.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player player;
        // The cast to Player is only valid for players; the console and other senders get a
        // message and stop here, because every branch below reads or changes the sender's own
        // player state.
        if (sender instanceof Player) {
            player  = (Player) sender;
        } else {
            sender.sendMessage(ChatColor.GOLD + "Can't Use These Commands From The Console Sorry");
            return true;
        }

        // Command names are compared ignoring case. The heal branch returns at once, while the
        // later branches are separate if statements; since a name can equal only one of the
        // strings, at most one branch runs per call.
        if (cmd.getName().equalsIgnoreCase("heal")) {
            // Operators pass without the node; everyone else needs all.heal. The same
            // operator-or-node test guards every branch, and the denial message names the node
            // that was checked.
            if (player.isOp() || player.hasPermission("all.heal")) {
                // Zero arguments heals the sender and one heals the named player; with two or
                // more, neither branch runs and the command ends without any message.
                if (args.length == 0) {
                    // This heals to the attribute's current value, so max health modifiers on the
                    // player are reflected in the amount restored.
                    double health = player.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();
                    // 20 is a full hunger bar; saturation is left as it was.
                    player.setFoodLevel(20);
                    player.setHealth(health);
                    player.sendMessage(ChatColor.GREEN + "You Have Been Healed.");
                    // The console line records who used the command and on whom, so each use
                    // leaves a trace in the server log.
                    player.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[All In One Info] " + ChatColor.RED + "Heal Command Was Used By " + player.getName() + " to Heal Themselves.");
                } else if (args.length == 1) {
                    // The same name is resolved again on the next line and a third time for the
                    // reply, each time against the players online at that moment.
                    if (player.getServer().getPlayer(args[0]) == null) {
                        player.sendMessage(ChatColor.GOLD + "Error: " + ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
                    } else {
                        Player target = player.getServer().getPlayer(args[0]);
                        // Reads the target's own max health attribute, so a target with a raised
                        // or lowered maximum is filled to exactly that value.
                        double health = target.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();
                        target.setFoodLevel(20);
                        target.setHealth(health);
                        target.sendMessage(ChatColor.GREEN + "You Have Been Healed by " + player.getName());
                        // The confirmation looks the player up by name once more instead of using
                        // target.
                        player.sendMessage(ChatColor.GREEN + "You Have Healed " + player.getServer().getPlayer(args[0]).getName());
                        player.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[All In One Info] " + ChatColor.RED + "Heal Command Was Used By " + player.getName() + " to Heal " + target.getName());
                    }
                }
            }else{
                player.sendMessage(ChatColor.RED + "You Don't Have Access To This Command. You Need The all.heal permission.");

            }
            return true;
        }
        // Same argument handling as heal, but this block does not return early; control falls
        // through to the later name checks, which cannot match once this one has.
        if (cmd.getName().equalsIgnoreCase("fireres")) {
            if (player.isOp() || player.hasPermission("all.fireres")) {
                if (args.length == 0) {
                    // 1200 ticks at the standard 20 ticks per second gives the 60 seconds stated
                    // in the messages; the amplifier of 250 shows as effect level 251.
                    player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1200, 250));
                    player.sendMessage(ChatColor.GOLD + "You Have Been Given Fire Resistance For 60s.");
                    player.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[All In One Info] " + ChatColor.RED + "Fireres Command Was Used By " + player.getName());
                } else if (args.length == 1) {
                    // A null lookup means no online player matched the name, and the else below
                    // reports that without changing anyone.
                    if (player.getServer().getPlayer(args[0]) != null) {
                        Player target = player.getServer().getPlayer(args[0]);
                        target.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1200, 250));
                        target.sendMessage(ChatColor.GOLD + "You Have Been Given Fire Resistance for 60s by " + player.getName());
                        player.sendMessage(ChatColor.GOLD + "You Have Given " + target.getName() + " Fire Resistance For 60s.");
                        player.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[All In One Info] " + ChatColor.RED + "Fireres Command Was Used By " + player.getName() + " to effect " + target.getName());
                    } else {
                        player.sendMessage(ChatColor.GOLD + "Error: " + ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
                    }
                }
            } else {
                player.sendMessage(ChatColor.RED + "You Don't Have Access To This Command. You Need The all.fireres permission.");
            }
        } if (cmd.getName().equalsIgnoreCase("gmc")) {
            if (player.isOp() || player.hasPermission("all.gmc")) {
                if (args.length == 0) {
                    player.setGameMode(GameMode.CREATIVE);
                    player.sendMessage(ChatColor.GREEN + "You GameMode has been Updated to Creative");
                    player.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[All In One Info] " + ChatColor.RED + "Gmc Command Was Used By " + player.getName());

                } else if (args.length == 1) {
                    // A null result means the name matched no online player; the early return
                    // skips the mode change, both messages and the console log.
                    Player target = player.getServer().getPlayer(args[0]);
                    if (target == null) {
                        player.sendMessage(ChatColor.GOLD + "Error: " + ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
                        return true;
                    }
                    target.setGameMode(GameMode.CREATIVE);
                    target.sendMessage(ChatColor.GREEN + "You GameMode has been Updated to Creative by " + player.getName());
                    player.sendMessage(ChatColor.GREEN + "Successfully Updated " + target.getName() + "'s GameMode to Creative");
                    player.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[All In One Info] " + ChatColor.RED + "Gmc Command Was Used By " + player.getName() + " to update " + target.getName() + "'s GameMode to Creative");
                } else
                    player.sendMessage(ChatColor.GOLD + "Error: " + ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
            } else {
                player.sendMessage(ChatColor.RED + "You Don't Have Access To This Command. You Need The all.gmc permission.");
            }
        } if (cmd.getName().equalsIgnoreCase("gms")) {
            if (player.isOp() || player.hasPermission("all.gms")) {
                if (args.length == 0) {
                    player.setGameMode(GameMode.SURVIVAL);
                    player.sendMessage(ChatColor.GREEN + "You GameMode has been Updated to Survival");
                    player.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[All In One Info] " + ChatColor.RED + "Gms Command Was Used By " + player.getName());

                } else if (args.length == 1) {
                    Player target = player.getServer().getPlayer(args[0]);
                    if (target == null) {
                        player.sendMessage(ChatColor.GOLD + "Error: " + ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
                        return true;
                    }
                    target.setGameMode(GameMode.SURVIVAL);
                    target.sendMessage(ChatColor.GREEN + "You GameMode has been Updated to Survival by " + player.getName());
                    player.sendMessage(ChatColor.GREEN + "Successfully Updated " + target.getName() + "'s GameMode to Survival");
                    player.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[All In One Info] " + ChatColor.RED + "Gms Command Was Used By " + player.getName() + " to update " + target.getName() + "'s GameMode to Survival");
                } else
                    player.sendMessage(ChatColor.GOLD + "Error: " + ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
            } else {
                player.sendMessage(ChatColor.RED + "You Don't Have Access To This Command. You Need The all.gms permission.");
            }
        } if (cmd.getName().equalsIgnoreCase("gmsp")) {
            if (player.isOp() || player.hasPermission("all.gmsp")) {
                if (args.length == 0) {
                    player.setGameMode(GameMode.SPECTATOR);
                    player.sendMessage(ChatColor.GREEN + "You GameMode has been Updated to Spectator Mode");
                    player.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[All In One Info] " + ChatColor.RED + "Gmsp Command Was Used By " + player.getName());

                } else if (args.length == 1) {
                    Player target = player.getServer().getPlayer(args[0]);
                    if (target == null) {
                        player.sendMessage(ChatColor.GOLD + "Error: " + ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
                        return true;
                    }
                    target.setGameMode(GameMode.SPECTATOR);
                    target.sendMessage(ChatColor.GREEN + "You GameMode has been Updated to Spectator Mode by " + player.getName());
                    player.sendMessage(ChatColor.GREEN + "Successfully Updated " + target.getName() + "'s GameMode to Spectator Mode");
                    player.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[All In One Info] " + ChatColor.RED + "Gmsp Command Was Used By " + player.getName() + " to update " + target.getName() + "'s GameMode to Spectator Mode");
                } else
                    player.sendMessage(ChatColor.GOLD + "Error: " + ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
            } else {
                player.sendMessage(ChatColor.RED + "You Don't Have Access To This Command. You Need The 'all.gmsp' permission.");
            }
        } if (cmd.getName().equalsIgnoreCase("gma")) {
            if (player.isOp() || player.hasPermission("all.gma")) {
                if (args.length == 0) {
                    player.setGameMode(GameMode.ADVENTURE);
                    player.sendMessage(ChatColor.GREEN + "You GameMode has been Updated to Adventure");
                    player.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[All In One Info] " + ChatColor.RED + "Gma Command Was Used By " + player.getName());

                } else if (args.length == 1) {
                    Player target = player.getServer().getPlayer(args[0]);
                    if (target == null) {
                        player.sendMessage(ChatColor.GOLD + "Error: " + ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
                        return true;
                    }
                    target.setGameMode(GameMode.ADVENTURE);
                    target.sendMessage(ChatColor.GREEN + "You GameMode has been Updated to Adventure by " + player.getName());
                    player.sendMessage(ChatColor.GREEN + "Successfully Updated " + target.getName() + "'s GameMode to Adventure");
                    player.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[All In One Info] " + ChatColor.RED + "Gma Command Was Used By " + player.getName() + " to update " + target.getName() + "'s GameMode to Adventure");
                } else
                    player.sendMessage(ChatColor.GOLD + "Error: " + ChatColor.RED + "Player Is Not " + ChatColor.UNDERLINE + "ONLINE");
            } else {
                player.sendMessage(ChatColor.RED + "You Don't Have Access To This Command. You Need The 'all.gma' permission.");
            }
        } if (cmd.getName().equalsIgnoreCase("day")) {
            // Arguments are ignored here and in the three weather branches; the change applies to
            // every loaded world, not only the sender's.
            if (player.isOp() || player.hasPermission("all.day")) {
                for(World world : Bukkit.getServer().getWorlds()){
                     // Time is a tick offset into the 24000-tick day cycle, so every world jumps
                     // to the same early-morning point, 1000, whatever its current time.
                     world.setTime(1000);
                    }
                    player.sendMessage(ChatColor.GREEN + "Time has Been Set To Day");
                 player.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[All In One Info] " + ChatColor.RED + "Day Command Was Used By " + player.getName());

            } else {
                player.sendMessage(ChatColor.RED + "You Don't Have Access To This Command. You Need The 'all.day' permission.");
            }
        }
        if (cmd.getName().equalsIgnoreCase("wclear")) {
            // The node is all.clear, not all.wclear; each weather branch checks a node named
            // without the w prefix of its command.
            if (player.isOp() || player.hasPermission("all.clear")) {
                for(World world : Bukkit.getServer().getWorlds()){
                    // The duration is in ticks: 6969 ticks at 20 per second is about 348 seconds,
                    // just under six minutes of clear weather in each world.
                    world.setClearWeatherDuration(6969);
                }
                player.sendMessage(ChatColor.GREEN + "Weather Has Been Set To Clear");
                player.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[All In One Info] " + ChatColor.RED + "WClear Command Was Used By " + player.getName());

            } else {
                player.sendMessage(ChatColor.RED + "You Don't Have Access To This Command. You Need The 'all.clear' permission.");
            }
        }
        if (cmd.getName().equalsIgnoreCase("wrain")) {
            if (player.isOp() || player.hasPermission("all.rain")) {
                for(World world : Bukkit.getServer().getWorlds()){
                    // Only the storm flag is set and no duration is given, so how long the rain
                    // lasts is left to the server.
                    world.setStorm(true);
                }
                player.sendMessage(ChatColor.GREEN + "Weather Has Been Set To Rain");
                player.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[All In One Info] " + ChatColor.RED + "WRain Command Was Used By " + player.getName());

            } else {
                player.sendMessage(ChatColor.RED + "You Don't Have Access To This Command. You Need The 'all.rain' permission.");
            }
        }
        if (cmd.getName().equalsIgnoreCase("wthunder")) {
            // Guarded by the all.thunder node, again without the w prefix of the command name.
            if (player.isOp() || player.hasPermission("all.thunder")) {
                for(World world : Bukkit.getServer().getWorlds()){
                    // Thunder needs a storm, so the storm flag is set along with thundering.
                    world.setStorm(true);
                    world.setThundering(true);
                }
                player.sendMessage(ChatColor.GREEN + "Weather Has Been Set To Thunder");
                player.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[All In One Info] " + ChatColor.RED + "WThunder Command Was Used By " + player.getName());
            } else {
                player.sendMessage(ChatColor.RED + "You Don't Have Access To This Command. You Need The 'all.thunder' permission.");
            }
        }
        // Reached after every branch except heal, and also for command names that match no branch;
        // these still count as handled.
        return true;
    }
}

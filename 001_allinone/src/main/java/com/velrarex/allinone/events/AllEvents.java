/*
 * Sends each joining player a private green welcome and tells all online players, in red, who has
 * left.
 */
package com.velrarex.allinone.events;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class AllEvents implements Listener {
    // OnPlayerJoin
    @EventHandler
    public static void onPlayerJoin(PlayerJoinEvent join) {
        Player player = join.getPlayer();
        // Only the joining player sees this; a player named Alex gets "Welcome To The Server
        // Alex!".
        player.sendMessage(ChatColor.GREEN + "Welcome To The Server " + player.getName() + "!");
    }

    // OnPlayerLeave
    @EventHandler
    public static void onPlayerQuit(PlayerQuitEvent leave) {
        Player player = leave.getPlayer();
        // The broadcast reaches every online player, not only the one leaving.
        Bukkit.broadcastMessage(ChatColor.RED + player.getName() + " Has Left The Server");
    }
}

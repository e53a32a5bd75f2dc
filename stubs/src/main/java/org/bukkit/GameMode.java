// Stand-in for the Bukkit API of the Minecraft server, not the real thing: only what this project calls.
package org.bukkit;

public enum GameMode {
    CREATIVE, SURVIVAL, SPECTATOR, ADVENTURE
}

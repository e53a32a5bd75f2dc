// Stand-in for the Bukkit API of the Minecraft server, not the real thing: only what this project calls.
package org.bukkit;

public enum ChatColor {
    GOLD('6'), RED('c'), GREEN('a'), UNDERLINE('n');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}

// Stand-in for the Bukkit API of the Minecraft server, not the real thing: only what this project calls.
package org.bukkit.attribute;

public enum Attribute {
    GENERIC_MAX_HEALTH
}

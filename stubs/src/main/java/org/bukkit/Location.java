// Stand-in for the Bukkit API of the Minecraft server, not the real thing: only what this project calls.
package org.bukkit;

public class Location {
    private final World world;
    final double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }
}

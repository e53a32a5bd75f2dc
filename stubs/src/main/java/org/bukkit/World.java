// Stand-in for the Bukkit API of the Minecraft server, not the real thing: only what this project calls.
package org.bukkit;

/** Each change is printed by the server as "* NAME: what". */
public class World {
    private final String name;
    private final Server server;

    public World(String name, Server server) {
        this.name = name;
        this.server = server;
    }

    public void setTime(long time) {
        server.change(name, "time " + time);
    }

    public void setStorm(boolean storm) {
        server.change(name, "storm " + storm);
    }

    public void setThundering(boolean thundering) {
        server.change(name, "thundering " + thundering);
    }

    /** A positive duration ends the storm and the thunder, as the server's next weather tick does. */
    public void setClearWeatherDuration(int ticks) {
        server.change(name, "clear weather " + ticks + " ticks");
        if (ticks > 0) {
            setStorm(false);
            setThundering(false);
        }
    }

    public void strikeLightning(Location location) {
        server.change(name, "lightning at " + location.x + " " + location.y + " " + location.z);
    }
}

// Stand-in for the Bukkit API of the Minecraft server, not the real thing: only what this project calls.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

/** A player who joins is no operator, holds no node and may not fly; each change is printed. */
public class Player implements CommandSender {
    private final String name;
    private final Server server;
    private final Location location;
    private final Set<String> permissions = new HashSet<>();
    private final AttributeInstance maxHealth = new AttributeInstance(20.0);
    private boolean op;
    private boolean allowFlight;

    public Player(String name, Server server, Location location) {
        this.name = name;
        this.server = server;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public void addPermission(String node) {
        permissions.add(node);
    }

    public Server getServer() {
        return server;
    }

    /** Max health starts at 20. */
    public AttributeInstance getAttribute(Attribute attribute) {
        return maxHealth;
    }

    /** As on the real server, health above the current max health is refused with an exception. */
    public void setHealth(double health) {
        if (health > maxHealth.getValue()) {
            throw new IllegalArgumentException("Health " + health + " is above max health " + maxHealth.getValue());
        }
        server.change(name, "health " + health);
    }

    public void setFoodLevel(int foodLevel) {
        server.change(name, "food level " + foodLevel);
    }

    public void setGameMode(GameMode gameMode) {
        server.change(name, "game mode " + gameMode);
    }

    public void addPotionEffect(PotionEffect effect) {
        server.change(name, "effect " + effect);
    }

    public void setFlySpeed(float speed) {
        server.change(name, "fly speed " + speed);
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
        server.change(name, "allow flight " + allowFlight);
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }
}

// Stand-in for the Bukkit API of the Minecraft server, not the real thing: only what this project calls.
package org.bukkit.attribute;

/** The value is the base value; no modifiers are kept. */
public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public double getValue() {
        return baseValue;
    }

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }
}

// Stand-in for the Bukkit API of the Minecraft server, not the real thing: only what this project calls.
package org.bukkit.attribute;

/** The value is the base value, which starts at the default; no modifiers are kept. */
public class AttributeInstance {
    private final double defaultValue;
    private double baseValue;

    public AttributeInstance(double defaultValue) {
        this.defaultValue = defaultValue;
        this.baseValue = defaultValue;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public double getValue() {
        return baseValue;
    }

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }
}

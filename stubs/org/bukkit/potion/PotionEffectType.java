// Stand-in for the Bukkit API: the one effect type the plug-in uses.
package org.bukkit.potion;

public enum PotionEffectType
{
    INVISIBILITY;

    public String getName()
    {
        return name();
    }
}

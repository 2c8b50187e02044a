// Stand-in for the Bukkit API: an effect on a player.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles)
{
    public PotionEffectType getType()
    {
        return type;
    }
}

// Stand-in for the Bukkit API: the player members the plug-in calls.
package org.bukkit.entity;

import java.util.Collection;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.*;

public interface Player extends CommandSender
{
    boolean isFlying();

    void setFlySpeed(float value);

    void setWalkSpeed(float value);

    void setGameMode(GameMode mode);

    Collection<PotionEffect> getActivePotionEffects();

    boolean addPotionEffect(PotionEffect effect);

    void removePotionEffect(PotionEffectType type);
}

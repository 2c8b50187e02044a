/*
 * Handles three player-only commands (speed, gm and vanish) by branching on the registered command
 * name. Each branch checks its own permission, checks any numeric argument, then changes the
 * player's movement speed, game mode or invisibility effect and reports the result in a coloured
 * chat message. Every path returns true, so Bukkit never prints the command's usage text.
 */
package ru.galridex.myessentials;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Cmds implements CommandExecutor{

    @SuppressWarnings("deprecation")
	@Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and other non-player senders are ignored without a message.
        if (!(sender instanceof Player))
        {
            return true;
        }
        Player p = (Player)sender;
        // Switching on the command's name rather than the typed label means any alias reaches the
        // same case.
        switch(command.getName())
        {
            case "speed":
                // A player without permission gets no feedback at all.
                if (!p.hasPermission("ess.speed"))
                {
                    return true;
                }
                if (args.length != 1)
                {
                    p.sendMessage("§b/speed <-10 to 10>");
                    return true;
                }
                int value;
                try
                {
                    value = Integer.parseInt(args[0]);
                }
                catch (NumberFormatException ex)
                {
                    p.sendMessage("§b/speed <-10 to 10>");
                    return true;
                }
                // Dividing by 10 maps -10..10 onto the -1.0..1.0 speed range, e.g. 5 becomes 0.5
                // and -3 becomes -0.3.
                if (value < -10 || value > 10)
                {
                    p.sendMessage("§bValue must be between -10 and 10");
                    return true;
                }
                // Only the speed for the player's current mode changes: fly speed while airborne
                // in flight, otherwise walk speed.
                if (p.isFlying()) {
                    p.setFlySpeed(value / 10.0f);
                    p.sendMessage("§bFly speed is now " + value);
                    return true;
                }
                p.setWalkSpeed(value / 10.0f);
                p.sendMessage("§bWalk speed is now " + value);
                return true;
                
            case "gm":
                if (!p.hasPermission("ess.gm"))
                {
                    return true;
                }
                if (args.length != 1)
                {
                    p.sendMessage("§e/gm <1-3>");
                    return true;
                }
                int val;
                try
                {
                    val = Integer.parseInt(args[0]);
                }
                catch (NumberFormatException ex)
                {
                    p.sendMessage("§e/gm <1-3>");
                    return true;
                }
                // Accepted values are 0 to 3, mapped in order to survival, creative, adventure and
                // spectator.
                if (val < 0 || val > 3)
                {
                    p.sendMessage("§eValue must be between 0 and 3");
                    return true;
                }
                // The range check above means gm is always set before it is used below.
                GameMode gm = null;
                switch (val)
                {
                    case 0:
                        gm = GameMode.SURVIVAL;
                        break;
                    case 1:
                        gm = GameMode.CREATIVE;
                        break;
                    case 2:
                        gm = GameMode.ADVENTURE;
                        break;
                    case 3:
                        gm = GameMode.SPECTATOR;
                        break;
                }
                p.setGameMode(gm);
                p.sendMessage("§eSet gamemode " + gm.toString());
                return true;
                
            case "vanish":
                if (!p.hasPermission("ess.vanish"))
                {
                    return true;
                }
                boolean contains = false;
                // The effect type's name is compared case-insensitively, so invisibility from any
                // source counts and the command turns it off.
                for (PotionEffect e : p.getActivePotionEffects())
                {
                    if (e.getType().getName().equalsIgnoreCase("invisibility"))
                    {
                        contains = true;
                        break;
                    }
                }
                if (contains)
                {
                    p.removePotionEffect(PotionEffectType.INVISIBILITY);
                    p.sendMessage("§6Invisibility disabled.");
                    return true;
                }
                // A duration of Integer.MAX_VALUE ticks keeps the effect on until it is toggled
                // off; amplifier 2, ambient, with particles hidden.
                p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 2, true, false));
                p.sendMessage("§6Invisibility enabled.");
                return true;
        }
        return true;
    }
    
}

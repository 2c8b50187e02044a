/*
 * Runs the plug-in's speed, gm and vanish commands through StandInServer and checks both the
 * messages returned and the player state left behind. Each test gets a new instance with one
 * permitted player, so that player's state carries over between type calls within a test.
 */
package ru.galridex.myessentials;

import static org.junit.Assert.*;

import org.bukkit.GameMode;
import org.bukkit.plugin.java.*;
import org.bukkit.plugin.java.StandInServer.*;
import org.bukkit.potion.*;
import org.junit.Test;

public class CmdsTest
{
    private final OnlinePlayer player = new OnlinePlayer("ess.speed", "ess.gm", "ess.vanish");

    /**
     * Loads a fresh plug-in each call, but the sender's said list keeps growing, so the returned
     * text also includes the output of earlier calls on the same sender.
     */
    private static String type(Console sender, String... lines) throws Exception
    {
        JavaPlugin plugin = StandInServer.load();
        for (String line : lines)
        {
            StandInServer.dispatch(plugin, sender, line);
        }
        return String.join("\n", sender.said);
    }

    @Test
    public void speedSetsWalkSpeedOnTheGroundAndFlySpeedInFlight() throws Exception
    {
        assertEquals("§bWalk speed is now 5\n§eSet gamemode SPECTATOR\n§bFly speed is now -10",
            type(player, "speed 5", "gm 3", "speed -10"));
        assertEquals(0.5f, player.walkSpeed, 0);
        assertEquals(-1.0f, player.flySpeed, 0);
    }

    @Test
    public void gmSetsTheModeOfItsNumber() throws Exception
    {
        for (GameMode mode : GameMode.values())
        {
            type(player, "gm " + mode.ordinal());
            assertEquals(mode, player.gameMode);
        }
    }

    @Test
    public void vanishTogglesInvisibilityWhoeverAddedIt() throws Exception
    {
        type(player, "vanish", "vanish");
        player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 200, 0, false, true));
        assertEquals("§6Invisibility enabled.\n§6Invisibility disabled.\n§6Invisibility disabled.",
            type(player, "vanish"));
        assertTrue(player.effects.isEmpty());
    }

    @Test
    public void theConsoleAndPlayersWithoutPermissionAreIgnored() throws Exception
    {
        String[] lines = {"speed 5", "gm 1", "vanish"};
        assertEquals("", type(new Console(), lines) + type(new OnlinePlayer(), lines));
    }

    @Test
    public void wrongArgumentsGiveTheUsageAndOutOfRangeTheRange() throws Exception
    {
        assertEquals("§b/speed <-10 to 10>\n§b/speed <-10 to 10>\n§e/gm <1-3>\n§e/gm <1-3>\n"
            + "§bValue must be between -10 and 10\n§bValue must be between -10 and 10\n"
            + "§eValue must be between 0 and 3\n§eValue must be between 0 and 3",
            type(player, "speed", "speed x", "gm 1 2", "gm x", "speed 11", "speed -11", "gm 4", "gm -1"));
    }
}

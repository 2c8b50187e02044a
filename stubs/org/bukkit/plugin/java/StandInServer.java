// Stand-in for a Bukkit server: loads plugin.yml's plug-in; "/..." lines are the player's, others the console's.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.GameMode;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.potion.*;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer
{
    public static class Console implements CommandSender
    {
        public final List<String> said = new ArrayList<>();

        public void sendMessage(String message)
        {
            said.add(message);
            System.out.println(message);
        }

        public boolean hasPermission(String name)
        {
            return true;
        }
    }

    public static class OnlinePlayer extends Console implements Player
    {
        public final List<String> permissions;
        public final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
        public float walkSpeed = 0.2f;
        public float flySpeed = 0.1f;
        public GameMode gameMode = GameMode.SURVIVAL;

        public OnlinePlayer(String... permissions)
        {
            this.permissions = List.of(permissions);
        }

        public boolean hasPermission(String name)
        {
            return permissions.contains(name);
        }

        // Spectators always fly; otherwise this player walks.
        public boolean isFlying()
        {
            return gameMode == GameMode.SPECTATOR;
        }

        /**
         * Any value is stored, unlike Bukkit, whose setFlySpeed throws IllegalArgumentException
         * below -1 or above 1.
         */
        public void setFlySpeed(float value)
        {
            flySpeed = value;
        }

        /**
         * Stores any value, whereas Bukkit's setWalkSpeed rejects values outside -1 to 1 with
         * IllegalArgumentException.
         */
        public void setWalkSpeed(float value)
        {
            walkSpeed = value;
        }

        public void setGameMode(GameMode mode)
        {
            gameMode = mode;
        }

        public Collection<PotionEffect> getActivePotionEffects()
        {
            return effects.values();
        }

        public boolean addPotionEffect(PotionEffect effect)
        {
            effects.put(effect.getType(), effect);
            return true;
        }

        public void removePotionEffect(PotionEffectType type)
        {
            effects.remove(type);
        }
    }

    public static JavaPlugin load() throws ReflectiveOperationException
    {
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        String main = (String) description.get("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, entry) ->
            plugin.commands.put(name, new PluginCommand(name, entry.get("usage"))));
        plugin.onEnable();
        return plugin;
    }

    public static void dispatch(JavaPlugin plugin, CommandSender sender, String line)
    {
        String[] words = line.split(" ");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null)
        {
            sender.sendMessage("Unknown command");
            return;
        }
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws Exception
    {
        JavaPlugin plugin = load();
        OnlinePlayer player = new OnlinePlayer(args);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine())
        {
            String line = in.nextLine();
            dispatch(plugin, line.startsWith("/") ? player : new Console(), line.replaceFirst("^/", ""));
        }
    }
}

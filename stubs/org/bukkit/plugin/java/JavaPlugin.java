// Stand-in for the Bukkit API: StandInServer fills in the commands.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin
{
    final Map<String, PluginCommand> commands = new HashMap<>();

    public abstract void onEnable();

    public PluginCommand getCommand(String name)
    {
        return commands.get(name);
    }
}

/*
 * Plugin entry point that, on enable, binds the speed, gm and vanish commands to their own Cmds
 * executors.
 */
package ru.galridex.myessentials;

import org.bukkit.plugin.java.JavaPlugin;

public class Essentials extends JavaPlugin{
    
    @Override
    public void onEnable()
    {
        this.getCommand("speed").setExecutor(new Cmds());
        this.getCommand("gm").setExecutor(new Cmds());
        this.getCommand("vanish").setExecutor(new Cmds());
    }
}

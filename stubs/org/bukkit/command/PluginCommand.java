// Stand-in for the Bukkit API: a command from plugin.yml, and the host's dispatch of it.
package org.bukkit.command;

public final class PluginCommand extends Command
{
    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String name, String usage)
    {
        super(name);
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor)
    {
        this.executor = executor;
    }

    public void execute(CommandSender sender, String label, String[] args)
    {
        // Unlike this stub, Bukkit tests the command's permission first and replaces <command> in
        // the usage text.
        if (!executor.onCommand(sender, this, label, args))
        {
            sender.sendMessage(usage);
        }
    }
}

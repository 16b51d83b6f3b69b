/*
 * Subcommand contract: args omit the subcommand word, and returning false prints usage.
 */
package io.GitHub.VelnoZo.commands;

import org.bukkit.command.CommandSender;

public interface Command {

	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String commandLabel, String[] args);

}

/*
 * Routes /chat subcommands using the CommandInfo annotation on each registered class, whose regex,
 * permission and usage steer dispatch. Matching uses String.matches, so the entire first word must
 * fit the pattern.
 */
package io.GitHub.VelnoZo.commands;

import io.GitHub.VelnoZo.commands.admin.ReloadCmd;
import io.GitHub.VelnoZo.commands.mod.MuteCmd;
import io.GitHub.VelnoZo.messenger.Messenger;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands {

	/**
	 * Array order sets both match priority and help order; every class listed must carry
	 * CommandInfo, since info is used without a null check.
	 */
	public static Command[] commands = { new ReloadCmd(), new MuteCmd() };

	public static boolean isPlayer(CommandSender sender) {
		return sender instanceof Player;
	}

	// Runs the subcommand whose pattern matches the first argument, else lists them all.
	public static boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String commandLabel, String[] args) {
		for (Command command : commands) {
			CommandInfo info = command.getClass().getAnnotation(CommandInfo.class);
			if (args.length == 0 || !args[0].matches(info.pattern())) { continue; }
			
			if (!sender.hasPermission(info.permission())) {
				Messenger.tell(sender, ChatColor.RED + "You do not have permission to do that.");
			} else if (!command.onCommand(sender, cmd, commandLabel, Arrays.copyOfRange(args, 1, args.length))) {
				Messenger.tell(sender, "Usage: " + info.usage());
			}
			return true;
		}
		
		// Reached on no args or no match; lists every command whatever the sender's permissions,
		// and returning true keeps Bukkit from printing its own usage.
		for (Command command : commands) {
			CommandInfo info = command.getClass().getAnnotation(CommandInfo.class);
			Messenger.tell(sender, info.usage() + " - " + info.desc());
		}
		return true;
	}

}

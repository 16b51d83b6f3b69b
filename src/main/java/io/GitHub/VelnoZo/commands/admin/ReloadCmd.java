/*
 * Handles the admin reload subcommand, rereading the channels file, the nicknames file and the
 * plugin's main config in that order. The sender gets a red error message if any reload throws, or
 * the MISC_RELOAD_COMPLETE message when all three succeed.
 */
package io.GitHub.VelnoZo.commands.admin;

import io.GitHub.VelnoZo.PlayerChat;
import io.GitHub.VelnoZo.commands.Command;
import io.GitHub.VelnoZo.commands.CommandInfo;
import io.GitHub.VelnoZo.commands.Commands;
import io.GitHub.VelnoZo.config.ChannelsConfig;
import io.GitHub.VelnoZo.config.NicknamesConfig;
import io.GitHub.VelnoZo.messenger.Messenger;
import io.GitHub.VelnoZo.messenger.Msg;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

@CommandInfo(
		desc = "Reload the config, nicknames and channels file.",
		name = "reload", pattern = "reload|r",
		permission = "playerchat.admin.reload",
		usage = "/chat reload"
		)
public class ReloadCmd implements Command {

	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String commandLabel, String[] args) {
		
		// Only a player may reload, and the command takes no extra arguments; both checks return
		// false before anything is touched.
		if (!Commands.isPlayer(sender)) { return false; }
		if (args.length > 0) { return false; }
		
		// Each reload runs only if the ones before it succeeded, so a failure in the nicknames
		// file leaves channels already reloaded but the main config unchanged.
		try {
			ChannelsConfig.reloadChannels();
			NicknamesConfig.reloadNicknames();
			PlayerChat.plugin.reloadConfig();
		} catch(Exception e) {
			Messenger.tell(sender, ChatColor.RED + "Could not reload configuration files!");
			// The exception text goes to the server log, while the sender sees only the generic
			// red message.
			Messenger.severe("Could not reload configuration files! " + e);
			return true;
		}
		
		Messenger.tell(sender, Msg.MISC_RELOAD_COMPLETE);
		return true;
	}

}

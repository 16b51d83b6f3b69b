/*
 * Handles the mute subcommand for one named player. An online target is passed to Mute.toggleMute
 * along with the sender. For a name with no online player, the name is removed from the plugin's
 * Mute collection if it is there; otherwise the sender is told the player is offline.
 */
package io.GitHub.VelnoZo.commands.mod;

import io.GitHub.VelnoZo.Mute;
import io.GitHub.VelnoZo.PlayerChat;
import io.GitHub.VelnoZo.commands.Command;
import io.GitHub.VelnoZo.commands.CommandInfo;
import io.GitHub.VelnoZo.commands.Commands;
import io.GitHub.VelnoZo.messenger.Messenger;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@CommandInfo(
		desc = "Mute a player.",
		name = "mute", pattern = "mute.*",
		permission = "playerchat.mod.mute",
		usage = "/chat mute <player>"
		)
public class MuteCmd implements Command {

	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String commandLabel, String[] args) {
		// Exactly one argument, the player name, is accepted; zero or two or more return false.
		if (args.length != 1) { return false; }
		if (!Commands.isPlayer(sender)) { return false; }
		Player player = (Player) sender;
		
		// Bukkit's getPlayer searches online players only, so null here means no online player
		// matched the typed text.
		Player target = PlayerChat.plugin.getServer().getPlayer(args[0]);
		
		if (target == null) {
			// An offline player can still be unmuted by name
			if (!PlayerChat.plugin.Mute.contains(args[0])) {
				Messenger.tell(player, args[0] + " is offline or does not exist.");
				return true;
			} else {
				// The typed text is removed exactly as given, so unmuting an offline player works
				// only if it matches the stored entry.
				PlayerChat.plugin.Mute.remove(args[0]);
				Messenger.tell(player, "You have unmuted " + args[0] + ".");
				return true;
			}
		
		}
		
		// The online player's actual name is used rather than the typed text, so a partial name
		// still toggles the right entry.
		String pName = target.getName();
		Mute.toggleMute(player, target, pName);
		return true;
	}

}

/*
 * Thin helpers that send text to a sender, or log at severe level through the plugin's logger,
 * which needs PlayerChat.plugin set.
 */
package io.GitHub.VelnoZo.messenger;

import io.GitHub.VelnoZo.PlayerChat;

import org.bukkit.command.CommandSender;

public class Messenger {

	public static void tell(CommandSender sender, String message) {
		sender.sendMessage(message);
	}

	public static void tell(CommandSender sender, Msg message) {
		tell(sender, message.toString());
	}

	public static void severe(String message) {
		PlayerChat.plugin.getLogger().severe(message);
	}

}

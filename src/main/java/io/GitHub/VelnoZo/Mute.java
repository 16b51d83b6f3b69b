/*
 * Toggles an exact name in the plugin's in-memory Mute list and tells the sender which way it
 * went. It relies on PlayerChat.onEnable having already set the static plugin field.
 */
package io.GitHub.VelnoZo;

import io.GitHub.VelnoZo.messenger.Messenger;

import org.bukkit.entity.Player;

public class Mute {

	public static void toggleMute(Player player, Player target, String pName) {
		if (PlayerChat.plugin.Mute.contains(pName)) {
			PlayerChat.plugin.Mute.remove(pName);
			Messenger.tell(player, "You have unmuted " + pName + ".");
		} else {
			PlayerChat.plugin.Mute.add(pName);
			Messenger.tell(player, "You have muted " + pName + ".");
		}
	}

}

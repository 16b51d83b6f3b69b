/*
 * Plugin entry point that publishes itself through a static field and writes the default channel
 * and nickname files when enabled. It hands every command to the Commands dispatcher.
 */
package io.GitHub.VelnoZo;

import io.GitHub.VelnoZo.commands.Commands;
import io.GitHub.VelnoZo.config.ChannelsConfig;
import io.GitHub.VelnoZo.config.NicknamesConfig;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerChat extends JavaPlugin {

	public static PlayerChat plugin;
	/**
	 * Muted names are held only in this list, so a new plugin instance starts with none.
	 */
	public List<String> Mute = new ArrayList<>();

	@Override
	public void onEnable() {
		// Assigned first so that code run afterwards can reach the plugin through this static.
		plugin = this;
		ChannelsConfig.defaultChannelsConfig();
		NicknamesConfig.defaultNicknamesConfig();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		return Commands.onCommand(sender, cmd, commandLabel, args);
	}

}

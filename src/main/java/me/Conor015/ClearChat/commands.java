/*
 * Clears chat for everyone. A player holding cc.use makes it send 200 blank lines to each online
 * player, then it broadcasts who cleared the chat.
 */
package me.Conor015.ClearChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class commands implements CommandExecutor, Listener {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {

		if (cmd.getName().equalsIgnoreCase("clearchat")) {
			if (sender instanceof Player) {
				if (sender.hasPermission("cc.use")) {
					for (Player onlinePlayer : Bukkit.getOnlinePlayers()) {
						for (int i = 0; i < 200; i++)
							onlinePlayer.sendMessage("");
					}
					// Broadcast after the blank lines, so the announcement lands below them
					// instead of being scrolled away.
					Bukkit.broadcastMessage(ChatColor.GOLD + "Chat has been cleared by " + sender.getName());

				} else {
					sender.sendMessage(ChatColor.RED + "(!) You do not have permission to use this command");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "(!) Only a player can use this command!");
			}

		}
		return true;
	}

}

/*
 * Clears only the sending player's own chat window by sending them 200 blank lines. The player
 * must hold clear.personal, and console senders are refused.
 */
package me.Conor015.ClearChat;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class ClearPersonalChat implements CommandExecutor, Listener {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		if (cmd.getName().equalsIgnoreCase("ClearPersonal")) {
			if (sender instanceof Player) {
				if (sender.hasPermission("clear.personal")) {
					// The 200 empty messages scroll earlier lines out of view in the player's
					// chat.
					for (int i = 0; i < 200; i++)
						sender.sendMessage("");
					sender.sendMessage(ChatColor.GOLD + "You cleared you own chat!");

				} else {
					sender.sendMessage(ChatColor.RED + "(!) You do not have permission to use this command");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "(!) Only a player can use this command!");

			}

		}
		// Returns true in every case, so Bukkit never prints the usage text for this command.
		return true;
	}

}

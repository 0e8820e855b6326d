/*
 * Answers its command with a fixed help page that lists the plugin's four commands. The page sits
 * between blue-and-gold banners and is spaced with blank lines. main reads commandName from the
 * same instance it binds as executor, so whatever value the field holds when onEnable runs decides
 * which command this serves. Console senders get a red refusal, and so do players without
 * chat.info.
 */
package me.Conor015.ClearChat;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * Prints the help listing for the command named by commandName to players holding chat.info.
 */
public class Information implements CommandExecutor, Listener {

	/**
	 * The value must name a command the plugin declares, because main passes it to getCommand.
	 * onCommand compares it ignoring case, so "Chat" would also match.
	 */
	public String commandName = "chat";

	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		if (cmd.getName().equalsIgnoreCase(commandName)) {
			if (sender instanceof Player) {
				if (sender.hasPermission("chat.info")) {
					sender.sendMessage("");
					sender.sendMessage(
							ChatColor.BLUE + "==========" + ChatColor.GOLD + "ClearChat" + ChatColor.BLUE + "==========");
					sender.sendMessage("");
					sender.sendMessage(ChatColor.RED + "           All Commands        ");
					sender.sendMessage("");
					sender.sendMessage(ChatColor.DARK_RED + "/chat -" + ChatColor.GOLD + " All commands available ");
					sender.sendMessage("");
					sender.sendMessage(
							ChatColor.DARK_RED + "/clearchat -" + ChatColor.GOLD + " This Clears Global Chat ");
					sender.sendMessage("");
					sender.sendMessage(
							ChatColor.DARK_RED + "/clearpersonal -" + ChatColor.GOLD + " This Clears Personal Chat");
					sender.sendMessage("");
					sender.sendMessage(ChatColor.DARK_RED + "/ChatLock toggle -" + ChatColor.GOLD + " This Locks Chat");
					sender.sendMessage("");
					sender.sendMessage(ChatColor.WHITE + "         Author - ExampleDev");
					sender.sendMessage("");
					sender.sendMessage(
							ChatColor.BLUE + "==========" + ChatColor.GOLD + "ClearChat" + ChatColor.BLUE + "==========");
					sender.sendMessage("");
				} else {
					sender.sendMessage(ChatColor.RED + "(!) You do not have permission to use this command!");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "(!) Only a player can use this command!");

			}

		}
		// Always returns true, so Bukkit adds no usage message after the refusal texts.
		return true;
	}
}

/*
 * Handles the ChatLock command. A player holding both ChatLock.lock and chatmanager.togglechat who
 * sends "toggle" flips the shared static muted flag and announces the new state to the whole
 * server. ChatMuteEvent reads that same flag to block chat.
 */
package me.Conor015.ClearChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class ChatMuteCommand implements CommandExecutor, Listener{

	@SuppressWarnings("unused")
	private main plugin;

	//constructor
	public ChatMuteCommand(main plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Static so that ChatMuteEvent and every ChatMuteCommand instance created in main read and
	 * write one lock state.
	 */
	public static boolean muted = false;

	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		if(cmd.getName().equalsIgnoreCase("ChatLock")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "(!) Only a player can use this command!");
				return true;
			}
			Player player = (Player) sender;
			if (args.length == 1 && args[0].equalsIgnoreCase("toggle")) {
				if (!player.hasPermission("ChatLock.lock")) {
					player.sendMessage(ChatColor.RED + "(!) You do not have permission to use this command");
					return true;
				}
				// ChatLock.lock alone is not enough: without chatmanager.togglechat neither branch
				// runs, so the flag stays as it was and no message is sent.
				if (!muted && player.hasPermission("chatmanager.togglechat")) {
					muted = true;
					Bukkit.getServer().broadcastMessage(ChatColor.RED + "Chat has been Locked by " + ChatColor.GOLD + player.getName());
				} else if (muted && player.hasPermission("chatmanager.togglechat")) {
					muted = false;
					Bukkit.getServer().broadcastMessage(ChatColor.RED + "Chat has been unlocked by " + ChatColor.GOLD + player.getName());
				} 
				return true;
			} 
			// Any other arguments, such as none or two, return false, which makes Bukkit show the
			// command's usage text.
			return false;
		} 
		return true;
	} 
}

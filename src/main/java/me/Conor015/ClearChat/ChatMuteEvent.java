/*
 * Cancels chat messages while ChatMuteCommand.muted is set and tells the sender that chat is
 * locked. Holders of chatmanager.togglechat can still talk.
 */
package me.Conor015.ClearChat;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatMuteEvent implements Listener {
	@SuppressWarnings("unused")
	private main plugin;

	public ChatMuteEvent(main plugin) {}
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event) {
		Player p = event.getPlayer();
		if (ChatMuteCommand.muted) {
			if (!p.hasPermission("chatmanager.togglechat")) {
				event.setCancelled(true);
				p.sendMessage(ChatColor.RED + "Chat is currently Locked! ");
			} else if (p.hasPermission("chatmanager.togglechat")) {
				// Uncancelling here lets a bypassing player's message through even if an earlier
				// handler cancelled it.
				event.setCancelled(false);
			}
		} else if (!ChatMuteCommand.muted) {
			return;
		}
	}
}

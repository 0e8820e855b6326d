/*
 * Plugin entry point. onEnable binds each command to its executor, registers listener instances,
 * prints an enable notice to the console, then copies default config values and saves the config
 * file.
 */
package me.Conor015.ClearChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	/**
	 * This instance is the /chat executor, and its commandName field supplies the command name.
	 */
	private Information information = new Information();

	public void onEnable() {
		getCommand(information.commandName).setExecutor(information);
		getCommand("clearchat").setExecutor(new commands());
		getCommand("ClearPersonal").setExecutor(new ClearPersonalChat());
		getCommand("ChatLock").setExecutor(new ChatMuteCommand(this));

		// These are separate instances from the executors bound above. Of them, only ChatMuteEvent
		// has an event handler, and the lock still works across instances because muted is static.
		getServer().getPluginManager().registerEvents(new Information(), this);
		getServer().getPluginManager().registerEvents(new commands(), this);
		getServer().getPluginManager().registerEvents(new ClearPersonalChat(), this);
		getServer().getPluginManager().registerEvents(new ChatMuteEvent(this), this);
		getServer().getPluginManager().registerEvents(new ChatMuteCommand(this), this);

		Bukkit.getServer().getConsoleSender()
				.sendMessage(ChatColor.GOLD + "[ClearChat]" + ChatColor.BLUE + " has been enabled!");

		loadconfig();

	}

	public void onDisable() {
		Bukkit.getServer().getConsoleSender()
				.sendMessage(ChatColor.GOLD + "[ClearChat]" + ChatColor.BLUE + " has been disabled!");
	}

	public void loadconfig() {
		// copyDefaults(true) adds any missing default keys to the loaded config before saveConfig
		// writes it to disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

}

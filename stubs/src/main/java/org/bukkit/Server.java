// Stand-in for the Bukkit API, not Bukkit.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final CommandSender console = new CommandSender("CONSOLE");
	private final List<Player> players = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final JavaPlugin plugin;

	public Server(String... playerArgs) throws ReflectiveOperationException {
		Bukkit.server = this;
		plugin = JavaPlugin.load();
		plugin.onEnable();
		for (String arg : playerArgs) {
			String[] parts = arg.split("=", 2);
			players.add(new Player(parts[0], parts.length > 1 ? parts[1].split(",") : new String[0]));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.handle(line);
		}
		server.shutdown();
	}

	public void handle(String line) throws ReflectiveOperationException {
		String[] parts = line.split(" ", 2);
		String text = parts.length > 1 ? parts[1] : "";
		CommandSender sender = parts[0].equalsIgnoreCase(console.getName()) && text.startsWith("/") ? console
				: getPlayer(parts[0]);
		if (sender == null) {
			console.sendMessage("No online player " + parts[0]);
		} else if (text.startsWith("/")) {
			String[] words = text.substring(1).split(" ");
			Command command = plugin.getCommand(words[0]);
			if (command == null) {
				console.sendMessage("Unknown command /" + words[0]);
			} else {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		} else {
			// Bukkit usually fires this event asynchronously; here it runs on the caller's thread,
			// and the broadcast line is built directly rather than from the event's format.
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender, text);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				broadcastMessage("<" + sender.getName() + "> " + event.getMessage());
			}
		}
	}

	public void shutdown() {
		plugin.onDisable();
	}

	public Player getPlayer(String name) {
		return players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public void broadcastMessage(String message) {
		players.forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}
}

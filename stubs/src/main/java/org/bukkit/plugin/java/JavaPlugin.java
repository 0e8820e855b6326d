// Stand-in for the Bukkit API, not Bukkit.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private String name;
	private final Map<String, Command> commands = new HashMap<>();
	/**
	 * Holds no values, unlike Bukkit's config, which is loaded from config.yml.
	 */
	private final Config config = new Config();

	/**
	 * Reads plugin.yml from the class path, creates the class it names and binds its commands.
	 */
	public static JavaPlugin load() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor()
				.newInstance();
		plugin.name = (String) description.get("name");
		for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put(command.toString().toLowerCase(), new Command(command.toString()));
		}
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Config getConfig() {
		return config;
	}

	/**
	 * Writes config.yml into plugins/<name>/. No defaults are shipped, so the file is empty.
	 */
	public void saveConfig() {
		try {
			Path folder = Files.createDirectories(Paths.get("plugins", name));
			Files.write(folder.resolve("config.yml"), new byte[0]);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class Config {

		public Config options() {
			return this;
		}

		/**
		 * The flag is ignored here; in Bukkit it makes the config copy in its default values.
		 */
		public Config copyDefaults(boolean copy) {
			return this;
		}
	}
}

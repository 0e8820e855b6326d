// Stand-in for the Bukkit API, not Bukkit.
package org.bukkit;

public enum ChatColor {
	RED('c'), GOLD('6'), BLUE('9'), DARK_RED('4'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}

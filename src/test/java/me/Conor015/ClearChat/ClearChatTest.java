/*
 * Drives the ClearChat plugin through the stub Server, which loads it from plugin.yml, builds
 * players from "name=perm,perm" strings and reads input lines as "sender text", where a leading
 * slash means a command and anything else means chat. Each check reads the received list in which
 * a player or the console keeps every message sent to it. The lock is the static
 * ChatMuteCommand.muted flag, so it outlives each Server and must be reset after every test.
 */
package me.Conor015.ClearChat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ClearChatTest {

	/**
	 * Alice gets both permissions because the test with Mod shows that chatmanager.togglechat
	 * alone is refused.
	 */
	private static final String LOCKER = "Alice=ChatLock.lock,chatmanager.togglechat";
	private static final String LOCKED = ChatColor.RED + "Chat has been Locked by " + ChatColor.GOLD + "Alice";

	@AfterEach
	void unlock() {
		// Without this reset, a lock left on by one test would cancel chat in the next test's new
		// server.
		ChatMuteCommand.muted = false;
	}

	private static List<String> received(Server server, String name) {
		return server.getPlayer(name).received;
	}

	@Test
	void enablesSavesConfigAndDisables() throws Exception {
		Path config = Paths.get("plugins", "ClearChat", "config.yml");
		// Deleting first means the exists check can only pass on a file written during this run,
		// under plugins/ClearChat in the working directory.
		Files.deleteIfExists(config);
		Server server = new Server();
		// shutdown calls onDisable, which sends the second console line.
		server.shutdown();
		assertTrue(Files.exists(config));
		assertEquals(List.of(ChatColor.GOLD + "[ClearChat]" + ChatColor.BLUE + " has been enabled!",
				ChatColor.GOLD + "[ClearChat]" + ChatColor.BLUE + " has been disabled!"),
				server.getConsoleSender().received);
	}

	@Test
	void chatShowsHelpListing() throws Exception {
		Server server = new Server("Alice=chat.info");
		server.handle("Alice /chat");
		assertEquals(17, received(server, "Alice").size());
	}

	@Test
	void clearChatClearsEveryPlayer() throws Exception {
		Server server = new Server("Alice=cc.use", "Bob");
		server.handle("Alice /clearchat");
		// The notice sits at index 200, so 200 messages come before it, and Bob, who ran nothing,
		// gets the same 201.
		assertEquals(201, received(server, "Alice").size());
		assertEquals(201, received(server, "Bob").size());
		assertEquals(ChatColor.GOLD + "Chat has been cleared by Alice", received(server, "Bob").get(200));
	}

	@Test
	void clearPersonalClearsOnlyTheSender() throws Exception {
		Server server = new Server("Alice=clear.personal", "Bob");
		server.handle("Alice /clearpersonal");
		assertEquals(ChatColor.GOLD + "You cleared you own chat!", received(server, "Alice").get(200));
		// Bob gets nothing, so the clear is not broadcast.
		assertTrue(received(server, "Bob").isEmpty());
	}

	@Test
	void chatLockToggleLocksAndUnlocks() throws Exception {
		Server server = new Server(LOCKER, "Bob");
		server.handle("Alice /ChatLock toggle");
		assertTrue(ChatMuteCommand.muted);
		// Mixed case in both the command name and its argument still toggles the lock.
		server.handle("Alice /chatlock TOGGLE");
		assertFalse(ChatMuteCommand.muted);
		assertEquals(List.of(LOCKED, ChatColor.RED + "Chat has been unlocked by " + ChatColor.GOLD + "Alice"),
				received(server, "Bob"));
	}

	@Test
	void chatLockWithOtherArgumentsLeavesTheLock() throws Exception {
		Server server = new Server(LOCKER, "Bob");
		server.handle("Alice /ChatLock on");
		server.handle("Alice /ChatLock toggle now");
		// Neither "on" nor "toggle now" changes the lock or tells anyone; only a lone toggle
		// argument does.
		assertFalse(ChatMuteCommand.muted);
		assertTrue(received(server, "Bob").isEmpty());
	}

	@Test
	void chatLockDeniesPlayerWithoutLockPermission() throws Exception {
		Server server = new Server("Mod=chatmanager.togglechat", "Bob");
		server.handle("Mod /ChatLock toggle");
		assertFalse(ChatMuteCommand.muted);
		assertEquals(List.of(ChatColor.RED + "(!) You do not have permission to use this command"),
				received(server, "Mod"));
		assertTrue(received(server, "Bob").isEmpty());
	}

	@Test
	void lockedChatIsCancelledForAllButHolders() throws Exception {
		Server server = new Server(LOCKER, "Bob");
		server.handle("Bob before");
		server.handle("Alice /ChatLock toggle");
		server.handle("Bob hello");
		server.handle("Alice hi");
		// Bob's "before" is broadcast, then the lock notice arrives; "hello" is cancelled and Bob
		// gets only the warning, which ends in a space, while Alice, holding the permissions, can
		// still chat.
		assertEquals(List.of("<Bob> before", LOCKED, ChatColor.RED + "Chat is currently Locked! ", "<Alice> hi"),
				received(server, "Bob"));
		assertFalse(received(server, "Alice").contains("<Bob> hello"));
	}

	@Test
	void commandsDenyPlayersWithoutPermission() throws Exception {
		Server server = new Server("Bob");
		for (String command : new String[] { "chat", "clearchat", "ClearPersonal" }) {
			server.handle("Bob /" + command);
		}
		assertEquals(3, received(server, "Bob").size());
		received(server, "Bob").forEach(message -> assertTrue(message.contains("You do not have permission")));
	}

	@Test
	void commandsRefuseTheConsole() throws Exception {
		Server server = new Server();
		List<String> console = server.getConsoleSender().received;
		// Cleared because enabling the plugin already put a message here.
		console.clear();
		for (String command : new String[] { "chat", "clearchat", "ClearPersonal", "ChatLock toggle" }) {
			// The name CONSOLE selects the console only when the text is a command.
			server.handle("CONSOLE /" + command);
		}
		assertEquals(4, console.size());
		// All four commands refuse the console with the same message.
		console.forEach(message -> assertEquals(ChatColor.RED + "(!) Only a player can use this command!", message));
	}
}

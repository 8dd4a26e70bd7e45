// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public record Player(String getName, ItemStack getItemInHand, List<String> permissions) implements CommandSender {
	/**
	 * Only listed names count; Bukkit also weighs op status and defaults.
	 */
	public boolean hasPermission(String name) { return permissions.contains(name); }

	public void sendMessage(String message) { System.out.println(getName + ": " + message); }
}

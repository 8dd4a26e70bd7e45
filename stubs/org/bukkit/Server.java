// Stand-in for a Minecraft server: the start. Args: plugin class, data folder, players' permissions.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; this record instead runs a whole session from main, turning
 * name and action pairs from standard input into events and commands.
 */
public record Server(PluginManager getPluginManager) {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new PluginManager(new ArrayList<>()));
		JavaPlugin plugin = (JavaPlugin) Class.forName(args[0]).getConstructor().newInstance();
		plugin.init(server, new File(args[1]));
		plugin.onEnable();
		List<String> permissions = List.of(args).subList(2, args.length);
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			String name = in.next(), action = in.next();
			Player player = players.computeIfAbsent(name, n -> new Player(n, new ItemStack(Material.COOKIE, 1), permissions));
			if (action.equals("join"))
				server.getPluginManager.callEvent(new PlayerJoinEvent(player));
			else if (action.startsWith("/"))
				plugin.onCommand(player, new Command(), action.substring(1), new String[0]);
			else {
				server.getPluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(action.toUpperCase() + "_CLICK_AIR")));
				player.sendMessage("holds " + player.getItemInHand().getItemMeta().getDisplayName());
			}
		}
		plugin.onDisable();
	}
}

/*
 * Counts per-player cookie clicks as a Bukkit plugin that listens to its own events. On enable it
 * opens stats.yml through ConfigAccessor, registers itself as the listener and writes default
 * settings if config.yml is missing. A joining player with no entry gets a zero count. Clicking
 * with the configured button while holding a cookie raises the stored count, saves stats.yml,
 * renames the held item and may send a chat message. The clicks command reports the count. All
 * handlers share the stats store and the main config.
 */
package tfw.cookieclicker;

import java.io.File;

import me.confuser.barapi.BarAPI;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Per-player store backed by stats.yml, with each count under "<name>.clicks"; it is assigned
	 * in onEnable, which the handlers rely on.
	 */
	ConfigAccessor stats;

	@Override
	public void onEnable() {
		this.stats = new ConfigAccessor(this, "stats.yml");
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(this, this);
		// Defaults are written only when config.yml is absent, so an existing file keeps its own
		// values.
		File configFile = new File(getDataFolder() + File.separator + "config.yml");
		if (!configFile.exists()) {
			getLogger().info("Generating config.yml");
			getConfig().addDefault("DO_NOT_DELETE",
					"Cookie clicker is a plugin created by AlexSample aka SampleDev");
			getConfig().addDefault("CookieJoin", "false");
			getConfig().addDefault("Click_Message", "+1");  // Custom click message
			getConfig().addDefault("Click_Button", "right");// Can be right or left click
															// depending on server preference
			getConfig().addDefault("BossBar", "false");  // Requires separate plugin "BarAPI"

			getConfig().options().copyDefaults(true);
			saveConfig();
			getConfig().options().copyDefaults(true);
			saveConfig();
		}
	}

	@Override
	public void onDisable() {

	}

	/**
	 * Count stored for a player seen for the first time.
	 */
	Integer startClicks = 0;
	ItemStack cookie = new ItemStack(Material.COOKIE, 1);

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		// Entries are keyed by player name, so a count belongs to the name rather than to any
		// other identity.
		if (!stats.getConfig().contains(player.getName())) {
			stats.getConfig().createSection(player.getName());
			stats.getConfig().set(player.getName() + ".clicks", startClicks);
			stats.saveConfig();
		}
		// The boss bar text is set here at join from the stored count; "true" is matched
		// case-insensitively.
		if (getConfig().getString("BossBar").equalsIgnoreCase("true")){
			BarAPI.setMessage(player, "You have have " + stats.getConfig().getString(player
					.getName() + ".clicks") + " clicks", 100);
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (sender instanceof Player) {
			Player person = (Player) sender;
			// Compares the label that was typed, ignoring case.
			if (commandLabel.equalsIgnoreCase("clicks")){
				if (person.hasPermission("cookieclicker.stats")) {
					person.sendMessage(ChatColor.AQUA + "You have " + ChatColor.RED + stats.getConfig().getString(person.getName() + ".clicks") + ChatColor.AQUA + " clicks");
				}
			}
		}
		return false;
	}

	@EventHandler
	public void playerInteract(PlayerInteractEvent event) {
		final Player player = event.getPlayer();

		final Action action = event.getAction();
		// Both values come from the same stored count; a stored 4 gives currentClicks 4 and
		// cookieclicks 5, so the item name shows the total after this click.
		int currentClicks = stats.getConfig().getInt(player.getName() + ".clicks");
		int cookieclicks = stats.getConfig()
				.getInt(player.getName() + ".clicks") + 1;
		ItemMeta cookieMeta;
		// A click counts only when its button matches Click_Button and the player holds a cookie
		// with permission; every counted click saves stats.yml at once.
		if ((action == Action.RIGHT_CLICK_BLOCK || action == Action.RIGHT_CLICK_AIR) && (getConfig().getString("Click_Button").equalsIgnoreCase("right"))) {
			if (player.getItemInHand().getType().equals(Material.COOKIE)) {
				if (player.hasPermission("cookieclicker.click")) {
					cookieMeta = player.getItemInHand().getItemMeta();
					cookieMeta.setDisplayName(ChatColor.DARK_GREEN + String.valueOf(
							cookieclicks) + ChatColor.BLUE + " Cookies");
					player.getItemInHand().setItemMeta(cookieMeta);
					stats.getConfig().set(player.getName() + ".clicks", currentClicks + 1);
					stats.saveConfig();
					// A Click_Message of "none", in any case, turns off the chat line.
					if (!getConfig().getString("Click_Message").equalsIgnoreCase("none")) {
						player.sendMessage(ChatColor.AQUA + getConfig().getString("Click_Message"));
					}
				}
			}
		}
		// Mirrors the right-click branch, except the message is sent without the aqua prefix.
		if ((action == Action.LEFT_CLICK_BLOCK || action == Action.LEFT_CLICK_AIR) && (getConfig().getString("Click_Button").equalsIgnoreCase("left"))) {
			if (player.getItemInHand().getType().equals(Material.COOKIE)) {
				if (player.hasPermission("cookieclicker.click")) {
					// Increment the items title with 1
					cookieMeta = player.getItemInHand().getItemMeta();
					cookieMeta.setDisplayName(ChatColor.DARK_GREEN + String
							.valueOf(cookieclicks) + ChatColor.BLUE + " Cookies");
					player.getItemInHand().setItemMeta(cookieMeta);
					stats.getConfig().set(player.getName() + ".clicks", currentClicks + 1);
					stats.saveConfig();
					if (!getConfig().getString("Click_Message").equalsIgnoreCase("none")) {
						player.sendMessage(getConfig().getString("Click_Message"));
					}
				}
			}

		}
	}
}

// Stand-in for the BarAPI plugin.
package me.confuser.barapi;

import org.bukkit.entity.Player;

public class BarAPI {
	/**
	 * Sends chat text, unlike BarAPI, which shows a timed bar.
	 */
	public static void setMessage(Player player, String message, int seconds) {
		player.sendMessage("[bar " + seconds + "s] " + message);
	}
}

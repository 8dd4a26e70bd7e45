// Bukkit API stand-in.
package org.bukkit;

/**
 * Prints names, unlike Bukkit, whose colours print as formatting codes.
 */
public enum ChatColor { DARK_GREEN, BLUE, AQUA, RED }

/*
 * Reads the plugin's config through Tools, so setInstance must run first; getMessage gives the
 * string stored at a key.
 */
package me.selvebex.akyloffperks.utils;

import org.bukkit.configuration.ConfigurationSection;

public class Utils {
	
	public static ConfigurationSection getConfig() {
		return Tools.getInstance().getConfig();
	}
	
	public static String getMessage(String key) {
		return getConfig().getString(key);
	}
}

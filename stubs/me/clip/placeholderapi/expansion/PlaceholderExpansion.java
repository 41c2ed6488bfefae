// PlaceholderAPI stand-in
package me.clip.placeholderapi.expansion;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.OfflinePlayer;
public abstract class PlaceholderExpansion {
	public abstract String getIdentifier();
	public abstract String getAuthor();
	public abstract String getVersion();
	public abstract boolean canRegister();
	public abstract String onRequest(OfflinePlayer player, String params);
	/**
	 * Returns void; PlaceholderAPI's register returns a boolean.
	 */
	public void register() { if (canRegister()) PlaceholderAPI.expansions.put(getIdentifier(), this); }
}

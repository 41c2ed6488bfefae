/*
 * Provides PlaceholderAPI placeholders under the spirit identifier for online players. The status
 * and type requests report the player's active spirit from the spirit timer's entries. Any other
 * request names a configured spirit type and reports whether the player holds that type's
 * permission. Each answer text comes from Utils.getMessage, and an offline or null player gets
 * null.
 */
package me.selvebex.akyloffperks;

import javax.annotation.Nonnull;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import me.selvebex.akyloffperks.spirit.Spirit;
import me.selvebex.akyloffperks.spirit.SpiritType;
import me.selvebex.akyloffperks.utils.Tools;
import me.selvebex.akyloffperks.utils.Utils;

import org.bukkit.OfflinePlayer;

public class PerksPlaceholder extends PlaceholderExpansion {
	
	@Override
	public boolean canRegister() {
		// Always true, so registration never waits on another plugin.
		return true;
	}
	
	@Nonnull
	@Override
	public String getAuthor() {
		return "PluginAuthor";
	}
	
	@Nonnull
	@Override
	public String getIdentifier() {
		// Placeholders take the form %spirit_<request>%, e.g. %spirit_status%.
		return "spirit";
	}
	
	@Nonnull
	@Override
	public String getVersion() {
		return "1.0.0";
	}
	
	@Override
	public String onRequest(OfflinePlayer player, @Nonnull String identifier) {
		if (player != null && player.isOnline()) {
			// Looked up once before branching; null means no active spirit.
			Spirit spirit = Tools.getInstance().getSpiritTimer().getEntries().get(player.getPlayer());
			// status and type are matched exactly and before spirit keys, so they can never name a
			// spirit type.
			if (identifier.equals("status")) {
				return spirit != null ? Utils.getMessage("placeholder-status-on") : Utils.getMessage("placeholder-status-off");
			} else if (identifier.equals("type")) {
				if (spirit != null) {
					return spirit.getSpiritType().getName();
				}
				else {
					return Utils.getMessage("placeholder-type-null");
				}
			} else {
				// Any other identifier is looked up, lowercased, as a spirit key.
				SpiritType spiritType = Tools.getInstance().getSpirits().get(identifier.toLowerCase());
				if (spiritType != null) {
					// For example %spirit_Fire% looks up the key fire and answers with the allow
					// or deny message for that type's permission.
					return player.getPlayer().hasPermission(spiritType.getPermission()) ? Utils.getMessage("placeholder-permission-allow") : Utils.getMessage("placeholder-permission-deny");
				} else {
					return Utils.getMessage("placeholder-permission-null");
				}
			}
		}
		return null;
	}
}

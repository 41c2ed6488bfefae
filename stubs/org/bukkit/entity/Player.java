// Bukkit API stand-in
package org.bukkit.entity;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
public interface Player extends OfflinePlayer, CommandSender {
	boolean addPotionEffect(PotionEffect effect);
	void removePotionEffect(PotionEffectType type);
	/**
	 * Bukkit accepts any LivingEntity here.
	 */
	void sendPotionEffectChange(Player entity, PotionEffect effect);
}

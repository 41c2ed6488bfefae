// Bukkit API stand-in
package org.bukkit.potion;
public enum PotionEffectType {
	FIRE_RESISTANCE, SPEED, GLOWING;
	/**
	 * Throws on unknown names, where Bukkit returns null.
	 */
	public static PotionEffectType getByName(String name) { return valueOf(name); }
}

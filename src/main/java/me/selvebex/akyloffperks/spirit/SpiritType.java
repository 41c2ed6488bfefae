/*
 * Holds one spirit's configured name, permission node and skin value, and converts the potion
 * names into PotionEffectType values once, at construction, through getByName.
 */
package me.selvebex.akyloffperks.spirit;

import java.util.List;

import org.bukkit.potion.PotionEffectType;

public class SpiritType {
	
	private final String name;
	private final String permission;
	private final String skinValue;
	private final List<PotionEffectType> potionTypes;
	
	public SpiritType(String name, String permission, String skinValue, List<String> potionTypes) {
		this.name = name;
		this.permission = permission;
		this.skinValue = skinValue;
		// Stream.toList gives an unmodifiable list that keeps any null that getByName returns for
		// an unknown name.
		this.potionTypes = potionTypes.stream().map(PotionEffectType::getByName).toList();
	}
	
	public String getName() {
		return name;
	}
	
	public String getPermission() {
		return permission;
	}
	
	public List<PotionEffectType> getPotionTypes() {
		return potionTypes;
	}
}

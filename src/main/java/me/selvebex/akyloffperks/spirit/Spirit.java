/*
 * Re-grants each potion effect of a SpiritType on every tick and strips those effects once remove
 * has flagged the spirit; getShared returns the object itself, which is the lock SpiritTimer holds
 * around tick and destroy.
 */
package me.selvebex.akyloffperks.spirit;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Spirit {
	
	private final SpiritType spiritType;
	private boolean removed;
	
	public Spirit(SpiritType spiritType) {
		this.spiritType = spiritType;
	}
	
	public void tick(Player player) {
		if (removed)
			destroy(player, false);
		else
			for (PotionEffectType potionEffectType : spiritType.getPotionTypes())
				player.addPotionEffect(new PotionEffect(potionEffectType, 300, 0));
	}
	
	public void remove() {
		removed = true;
	}
	
	public void destroy(Player player, boolean respawn) {
		for (PotionEffectType potionEffectType : spiritType.getPotionTypes())
			player.removePotionEffect(potionEffectType);
	}
	
	public Object getShared() {
		return this;
	}
	
	public SpiritType getSpiritType() {
		return spiritType;
	}
}

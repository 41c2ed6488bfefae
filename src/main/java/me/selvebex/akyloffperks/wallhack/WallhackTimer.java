/*
 * Once a second, until disable or an interrupt, drops offline players, then shows each remaining
 * player every other online player as glowing, sent only to that viewer; toggle flips a player's
 * membership.
 */
package me.selvebex.akyloffperks.wallhack;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import me.selvebex.akyloffperks.utils.Tools;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class WallhackTimer implements Runnable {
	
	private final Set<Player> players = ConcurrentHashMap.newKeySet();
	private volatile boolean enabled = true;
	
	@Override
	public void run() {
		try {
			while (enabled) {
				players.removeIf(player -> !player.isOnline());
				for (Player player : players)
					for (Player target : Tools.getInstance().getServer().getOnlinePlayers())
						if (target != player)
							player.sendPotionEffectChange(target, new PotionEffect(PotionEffectType.GLOWING, 30, 0));
				Thread.sleep(1000);
			}
		} catch (InterruptedException e) {
		}
	}
	
	public void toggle(Player player) {
		if (!players.remove(player))
			players.add(player);
	}
	
	public void disable() {
		enabled = false;
	}
}

/*
 * Loops once a second until disable or an interrupt, ticking each Spirit in entries for its
 * player. removePlayer takes a player out, strips their effects and returns the old type, or null
 * if there was none. Both run under the spirit's getShared lock, so a tick and a removal on one
 * spirit do not interleave.
 */
package me.selvebex.akyloffperks.spirit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;

public class SpiritTimer implements Runnable {
	
	private final Map<Player,Spirit> entries = new ConcurrentHashMap<>();
	private volatile boolean enabled = true;
	
	@Override
	public void run() {
		try {
			while (enabled) {
				entries.forEach((player, spirit) -> {
					synchronized (spirit.getShared()) {
						spirit.tick(player);
					}
				});
				Thread.sleep(1000);
			}
		} catch (InterruptedException e) {
		}
	}
	
	public SpiritType removePlayer(Player player) {
		Spirit spirit = entries.remove(player);
		if (spirit == null)
			return null;
		synchronized (spirit.getShared()) {
			spirit.destroy(player, false);
		}
		return spirit.getSpiritType();
	}
	
	public void disable() {
		enabled = false;
	}
	
	public Map<Player,Spirit> getEntries() {
		return entries;
	}
}

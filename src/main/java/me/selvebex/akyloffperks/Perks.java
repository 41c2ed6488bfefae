/*
 * Bootstraps the perks plugin. On load it writes the default config and hands itself to Tools so
 * other classes can reach it. On enable it runs the wallhack and spirit timers as tasks on a
 * shared thread pool, builds the spirit-type registry from the config's spirits section, and
 * registers the commands, this class as event listener and, when PlaceholderAPI is present, the
 * placeholder expansion. On disable the timers are stopped, the pool is shut down and every spirit
 * still held by the spirit timer is removed. Quit and respawn events clean up a player's active
 * spirit.
 */
package me.selvebex.akyloffperks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import me.clip.placeholderapi.PlaceholderAPI;
import me.selvebex.akyloffperks.spirit.Spirit;
import me.selvebex.akyloffperks.spirit.SpiritCommand;
import me.selvebex.akyloffperks.spirit.SpiritTimer;
import me.selvebex.akyloffperks.spirit.SpiritType;
import me.selvebex.akyloffperks.utils.Tools;
import me.selvebex.akyloffperks.utils.Utils;
import me.selvebex.akyloffperks.wallhack.WallhackCommand;
import me.selvebex.akyloffperks.wallhack.WallhackTimer;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;

public class Perks extends JavaPlugin implements Listener {
	
	private ThreadPoolExecutor executor;
	
	private WallhackTimer wallhackTimer;
	private SpiritTimer spiritTimer;
	
	private PerksPlaceholder placeholder;
	
	private Map<String,SpiritType> spirits = new HashMap<>();
	
	@Override
	public void onLoad() {
		// Runs in onLoad so the config file exists before onEnable reads the spirits section.
		this.saveDefaultConfig();
		// Lets Tools.getInstance(), which PerksPlaceholder uses, return this plugin.
		Tools.setInstance(this);
	}
	
	@Override
	public void onEnable() {
		this.wallhackTimer = new WallhackTimer();
		// A fixed pool of 8 threads; each timer below is submitted to it as a Runnable.
		this.executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(8);
		this.executor.execute(wallhackTimer);
		
		this.getCommand("wallhack").setExecutor(new WallhackCommand(this));
		
		// Each direct child key of spirits (getKeys(false) skips deeper keys) becomes one
		// SpiritType.
		ConfigurationSection spiritsSection = Utils.getConfig().getConfigurationSection("spirits");
		for (String key : spiritsSection.getKeys(false)) {
			ConfigurationSection spiritSection = spiritsSection.getConfigurationSection(key);
			String name = spiritSection.getString("name");
			String permission = spiritSection.getString("permission");
			String skinValue = spiritSection.getString("skin-value");
			List<String> potionTypes = spiritSection.getStringList("potions");
			SpiritType spiritType = new SpiritType(name,permission,skinValue,potionTypes);
			// Keys are stored lowercased so case-insensitive lookups match, e.g. a config key Fire
			// is found by "fire"; two keys differing only in case leave the later one.
			this.spirits.put(key.toLowerCase(), spiritType);
		}
		
		// Started only after the registry above is filled.
		this.spiritTimer = new SpiritTimer();
		this.executor.execute(spiritTimer);
		this.getServer().getPluginManager().registerEvents(this, this);
		this.getCommand("spirit").setExecutor(new SpiritCommand(this));
		
		// Without PlaceholderAPI the placeholder field stays null, which onDisable checks before
		// unregistering.
		if (this.getServer().getPluginManager().getPlugin("PlaceholderAPI") != null) {
			this.placeholder = new PerksPlaceholder();
			this.placeholder.register();
			this.getLogger().info("Плейсхолдер включен");
		}
	}
	
	@Override
	public void onDisable() {
		if (this.placeholder != null)
			PlaceholderAPI.unregisterExpansion(this.placeholder);
		this.getLogger().info("Плейсхолдер выключен");
		this.wallhackTimer.disable();
		this.spiritTimer.disable();
		// shutdownNow interrupts running tasks and returns the tasks that were queued but never
		// started; that count is logged.
		this.getLogger().info(this.executor.shutdownNow().size() + " не было остановлено");
		for (Map.Entry<Player,Spirit> entry : this.spiritTimer.getEntries().entrySet()) {
			entry.getValue().remove();
			entry.getValue().tick(entry.getKey());
		}
		this.getLogger().info("Духи успешно удалены");
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		// removePlayer yields the player's SpiritType, or null if none was active, so effects are
		// removed only for players who had a spirit.
		SpiritType spiritType = this.spiritTimer.removePlayer(e.getPlayer());
		if (spiritType != null) {
			//Убираем эффекты
			for (PotionEffectType potionEffectType : spiritType.getPotionTypes())
				e.getPlayer().removePotionEffect(potionEffectType);
		}
	}
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Spirit spirit = this.spiritTimer.getEntries().get(e.getPlayer());
		if (spirit != null) {
			// Runs 5 ticks later off the main thread.
			this.getServer().getScheduler().scheduleAsyncDelayedTask(this,() -> {
				// Holds the lock from getShared(), so destroy never interleaves with other code
				// synchronized on that object.
				synchronized(spirit.getShared()) {
					spirit.destroy(e.getPlayer(), true);
				}
			},5L);
		}
	}
	
	public WallhackTimer getWallhackTimer() {
		return wallhackTimer;
	}
	
	public SpiritTimer getSpiritTimer() {
		return spiritTimer;
	}
	
	/**
	 * Returns the live registry; its keys are lowercased.
	 */
	public Map<String,SpiritType> getSpirits() {
		return spirits;
	}
	
	public ThreadPoolExecutor getExecutor() {
		return executor;
	}
}

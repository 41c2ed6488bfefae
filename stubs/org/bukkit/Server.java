// Bukkit API stand-in
package org.bukkit;
import java.util.Collection;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
public interface Server {
	Collection<? extends Player> getOnlinePlayers();
	PluginCommand getPluginCommand(String name);
	PluginManager getPluginManager();
	BukkitScheduler getScheduler();
}

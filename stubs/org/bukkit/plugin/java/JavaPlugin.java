// Bukkit API stand-in
package org.bukkit.plugin.java;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.Plugin;
import org.mockito.Mockito;
import org.yaml.snakeyaml.Yaml;
public abstract class JavaPlugin implements Plugin {
	/**
	 * The server is a deep-stubbed Mockito mock, not Bukkit's running server.
	 */
	private final Server server = Mockito.mock(Server.class, Mockito.RETURNS_DEEP_STUBS);
	private final ConfigurationSection config = new ConfigurationSection(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
	public void onLoad() {}
	public void onEnable() {}
	public void onDisable() {}
	/**
	 * Empty; Bukkit saves config.yml if absent.
	 */
	public void saveDefaultConfig() {}
	public ConfigurationSection getConfig() { return config; }
	public Server getServer() { return server; }
	public PluginCommand getCommand(String name) { return server.getPluginCommand(name); }
	public Logger getLogger() { return Logger.getGlobal(); }
}

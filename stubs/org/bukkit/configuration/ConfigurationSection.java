// Bukkit API stand-in
package org.bukkit.configuration;
import java.util.List;
import java.util.Map;
import java.util.Set;
public record ConfigurationSection(Map<String,Object> map) {
	/**
	 * Ignores deep, which in Bukkit also lists nested keys.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public ConfigurationSection getConfigurationSection(String path) { return map.get(path) instanceof Map section ? new ConfigurationSection(section) : null; }
	public String getString(String path) { return (String) map.get(path); }
	public List<String> getStringList(String path) { return (List<String>) map.get(path); }
}

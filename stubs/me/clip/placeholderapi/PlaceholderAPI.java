// PlaceholderAPI stand-in
package me.clip.placeholderapi;
import java.util.HashMap;
import java.util.Map;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
public class PlaceholderAPI {
	public static final Map<String,PlaceholderExpansion> expansions = new HashMap<>();
	public static void unregisterExpansion(PlaceholderExpansion expansion) { expansions.remove(expansion.getIdentifier()); }
}

/*
 * Handles the wallhack command by toggling the sender in WallhackTimer's set, so each use switches
 * the glowing view on or off; it always reports success.
 */
package me.selvebex.akyloffperks.wallhack;

import me.selvebex.akyloffperks.Perks;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WallhackCommand implements CommandExecutor {
	
	private final Perks perks;
	
	public WallhackCommand(Perks perks) {
		this.perks = perks;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		perks.getWallhackTimer().toggle((Player) sender);
		return true;
	}
}

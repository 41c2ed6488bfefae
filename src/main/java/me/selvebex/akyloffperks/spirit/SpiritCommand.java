/*
 * Runs the spirit command: with no argument it just clears the sender's spirit; with a name it
 * looks up the lower-cased name in the plugin's spirit map and, if the sender has permission,
 * replaces the old spirit in SpiritTimer.
 */
package me.selvebex.akyloffperks.spirit;

import me.selvebex.akyloffperks.Perks;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpiritCommand implements CommandExecutor {
	
	private final Perks perks;
	
	public SpiritCommand(Perks perks) {
		this.perks = perks;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player player = (Player) sender;
		SpiritType spiritType = args.length == 0 ? null : perks.getSpirits().get(args[0].toLowerCase());
		// An unknown name or a missing permission returns false before removePlayer runs, so the
		// current spirit stays.
		if (args.length > 0 && (spiritType == null || !player.hasPermission(spiritType.getPermission())))
			return false;
		perks.getSpiritTimer().removePlayer(player);
		if (spiritType != null)
			perks.getSpiritTimer().getEntries().put(player, new Spirit(spiritType));
		return true;
	}
}

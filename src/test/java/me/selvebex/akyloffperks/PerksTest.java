/*
 * Drives one scenario through a Perks plugin on a mocked server. Player one is online and allowed
 * the fire spirit, picks Fire and toggles wallhack, and each timer gets up to three seconds to
 * act. Then the spirit name none is refused, the spirit placeholder names the type, and onDisable
 * strips SPEED.
 */
package me.selvebex.akyloffperks;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.command.CommandExecutor;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class PerksTest {
	
	private final Perks perks = new Perks();
	private final Player one = mock(Player.class), two = mock(Player.class);
	
	@Test
	public void jobs() {
		when(one.isOnline()).thenReturn(true);
		when(one.getPlayer()).thenReturn(one);
		when(one.hasPermission("akyloffperks.spirit.fire")).thenReturn(true);
		// The raw List cast gets past the wildcard Collection<? extends Player> return type, which
		// thenReturn would otherwise reject.
		when(perks.getServer().getOnlinePlayers()).thenReturn((List) List.of(one, two));
		perks.onLoad();
		perks.onEnable();
		command("spirit", "Fire");
		verify(one, timeout(3000)).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 300, 0));
		command("wallhack");
		verify(one, timeout(3000)).sendPotionEffectChange(two, new PotionEffect(PotionEffectType.GLOWING, 30, 0));
		assertEquals(false, command("spirit", "none"));
		assertEquals("Fire spirit", PlaceholderAPI.expansions.get("spirit").onRequest(one, "type"));
		perks.onDisable();
		verify(one).removePotionEffect(PotionEffectType.SPEED);
	}
	
	private boolean command(String name, String... args) {
		ArgumentCaptor<CommandExecutor> executor = ArgumentCaptor.forClass(CommandExecutor.class);
		// Verifying setExecutor (once, by default) also captures the executor that onEnable
		// registered for this command.
		verify(perks.getCommand(name)).setExecutor(executor.capture());
		return executor.getValue().onCommand(one, null, name, args);
	}
}

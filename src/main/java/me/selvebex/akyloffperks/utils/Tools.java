/*
 * Static holder for the Perks instance; getInstance returns null until setInstance is called.
 */
package me.selvebex.akyloffperks.utils;

import me.selvebex.akyloffperks.Perks;

public class Tools {
	
	private static Perks instance;
	
	public static void setInstance(Perks perks) {
		instance = perks;
	}
	
	public static Perks getInstance() {
		return instance;
	}
}

// Bukkit API stand-in.
package org.bukkit;

public enum Sound {
	GLASS, LEVEL_UP, PORTAL_TRAVEL, WITHER_SPAWN
}

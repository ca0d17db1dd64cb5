// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound {
	GLASS, LEVEL_UP, PORTAL_TRAVEL, WITHER_SPAWN
}

// Stand-in for the Bukkit API.
package org.bukkit;

public enum Effect {
	MAGIC_CRIT, MOBSPAWNER_FLAMES, PARTICLE_SMOKE
}

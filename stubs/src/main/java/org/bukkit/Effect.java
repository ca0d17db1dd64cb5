// Bukkit API stand-in.
package org.bukkit;

public enum Effect {
	MAGIC_CRIT, MOBSPAWNER_FLAMES, PARTICLE_SMOKE
}

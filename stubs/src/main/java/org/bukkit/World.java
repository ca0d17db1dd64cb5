// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.LivingEntity;

public interface World {
	void playEffect(Location location, Effect effect, int data);

	LivingEntity spawnCreature(Location location, EntityType type);

	LightningStrike strikeLightningEffect(Location location);
}

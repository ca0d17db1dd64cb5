// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;

public interface LivingEntity extends Entity {
	void setCustomName(String name);

	EntityEquipment getEquipment();

	void setMaxHealth(double health);

	void setHealth(double health);

	void setRemoveWhenFarAway(boolean remove);
}

// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public interface EntityEquipment {
	void setHelmet(ItemStack helmet);

	void setHelmetDropChance(float chance);
}

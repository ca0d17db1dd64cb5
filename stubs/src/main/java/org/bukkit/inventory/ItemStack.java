// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final short damage;
	private String owner;

	/**
	 * Drops the amount, unlike Bukkit's ItemStack.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.damage = damage;
	}

	public ItemMeta getItemMeta() {
		// Gives skull meta for every material, unlike Bukkit.
		return new SkullMeta() {
			private String owner = ItemStack.this.owner;

			public String getOwner() {
				return owner;
			}

			public boolean setOwner(String owner) {
				this.owner = owner;
				return true;
			}
		};
	}

	public boolean setItemMeta(ItemMeta meta) {
		owner = ((SkullMeta) meta).getOwner();
		return true;
	}

	public String toString() {
		return type + ":" + damage + " owner=" + owner;
	}
}

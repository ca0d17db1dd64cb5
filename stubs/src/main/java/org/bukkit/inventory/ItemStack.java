// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short damage;
	private String owner;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	// A copy: changes reach the stack only through setItemMeta.
	public ItemMeta getItemMeta() {
		SkullMeta meta = new SkullMeta() {
			private String owner;

			public String getOwner() {
				return owner;
			}

			public boolean setOwner(String owner) {
				this.owner = owner;
				return true;
			}
		};
		meta.setOwner(owner);
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		owner = ((SkullMeta) meta).getOwner();
		return true;
	}

	public String toString() {
		return amount + " " + type + ":" + damage + " owner=" + owner;
	}
}

// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.util.*;
import net.minecraftforge.registries.*;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
	private final ItemGroup group;

	public Item(Item.Properties properties) { this.group = properties.group; }
	public ItemGroup func_77640_w() { return group; }

	@Override
	public Item func_199767_j() { return this; }

	/**
	 * Gives namespace and path; the game's gives only the path.
	 */
	@Override
	public String toString() { return String.valueOf(getRegistryName()); }

	public static class Properties {
		private ItemGroup group;

		public Item.Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}
	}
}

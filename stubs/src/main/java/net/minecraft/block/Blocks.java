// Stand-in for Minecraft 1.16.5.
package net.minecraft.block;

import net.minecraft.block.material.*;
import net.minecraft.item.*;

public class Blocks {
	public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a)).setRegistryName("minecraft:air");
	/**
	 * Plain Block here; the game's barrel is BarrelBlock.
	 */
	public static final Block field_222422_lK = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.5F, 2.5F)).setRegistryName("minecraft:barrel");

	static {
		new BlockItem(field_222422_lK, new Item.Properties()).setRegistryName("minecraft:barrel");
	}
}

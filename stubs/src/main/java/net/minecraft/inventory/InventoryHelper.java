// Stand-in for Minecraft 1.16.5.
package net.minecraft.inventory;

import net.minecraft.item.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class InventoryHelper {
	/**
	 * The position is ignored; the game spawns item entities there.
	 */
	public static void func_180175_a(World world, BlockPos pos, IInventory inventory) {
		for (int i = 0; i < inventory.func_70302_i_(); ++i) {
			ItemStack stack = inventory.func_70301_a(i);
			if (!stack.func_190926_b())
				world.droppedItems.add(stack.func_77946_l());
		}
	}
}

/*
 * Lowers the stack's m_41773_ value by one per call when the entity is a player whose m_36063_
 * check accepts the stack.
 */
package cz.valtelio.lostdepths.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class IronheartElixirToolInInventoryTickProcedure {

	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof Player _player
				&& (_player.m_150109_().m_36063_(itemstack) && itemstack.m_41773_() != 5000)) {
			// For example, 12 becomes 11.
			itemstack.m_41721_(itemstack.m_41773_() - 1);
		}
	}

}

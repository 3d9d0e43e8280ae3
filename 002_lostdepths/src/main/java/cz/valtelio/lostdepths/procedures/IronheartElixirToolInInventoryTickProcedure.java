package cz.valtelio.lostdepths.procedures;

import cz.valtelio.lostdepths.init.LostdepthsModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class IronheartElixirToolInInventoryTickProcedure {

	public static void execute(Entity entity) {
		// A null entity returns at once, so nothing below runs.
		if (entity == null)
			return;
		// Only players pass this check; any other entity type falls through unchanged.
		if (entity instanceof Player _player
				&& (_player.m_150109_().m_36063_(new ItemStack(LostdepthsModItems.IRONHEART_ELIXIR.get())) && new ItemStack(LostdepthsModItems.IRONHEART_ELIXIR.get()).m_41773_() != 5000)) {
			new ItemStack(LostdepthsModItems.IRONHEART_ELIXIR.get())
					.m_41721_(new ItemStack(LostdepthsModItems.IRONHEART_ELIXIR.get()).m_41773_() - 1);
		}
	}

}

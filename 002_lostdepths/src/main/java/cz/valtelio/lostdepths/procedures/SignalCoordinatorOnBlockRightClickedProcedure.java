package cz.valtelio.lostdepths.procedures;

import net.minecraft.world.item.ItemStack;

/**
 * Called with no arguments from the signal coordinator's click handler.
 */
public class SignalCoordinatorOnBlockRightClickedProcedure {
	public static void execute() {
		ItemStack input_item = ItemStack.f_41583_;
        ItemStack output_item = ItemStack.f_41583_;
	}
}

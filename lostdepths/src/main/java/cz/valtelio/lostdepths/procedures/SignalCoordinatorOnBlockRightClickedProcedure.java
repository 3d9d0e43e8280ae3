/*
 * Called with no arguments on right-click, it assigns one ItemStack constant to two locals.
 */
package cz.valtelio.lostdepths.procedures;

import net.minecraft.item.ItemStack;

public class SignalCoordinatorOnBlockRightClickedProcedure {
	public static void execute() {
		ItemStack input_item = ItemStack.field_190927_a;
        ItemStack output_item = ItemStack.field_190927_a;
	}
}

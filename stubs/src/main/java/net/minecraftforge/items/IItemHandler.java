// Stand-in for Forge 1.16.5.
package net.minecraftforge.items;

import net.minecraft.item.*;

public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

	ItemStack extractItem(int slot, int amount, boolean simulate);
}

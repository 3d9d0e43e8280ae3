// Stand-in for Forge 1.16.5.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.items.*;

public class SidedInvWrapper implements IItemHandler {
	private final ISidedInventory inv;
	private final Direction side;

	public SidedInvWrapper(ISidedInventory inv, Direction side) {
		this.inv = inv;
		this.side = side;
	}

	@SuppressWarnings("unchecked")
	public static LazyOptional<IItemHandler>[] create(ISidedInventory inv, Direction... sides) {
		LazyOptional<IItemHandler>[] handlers = new LazyOptional[sides.length];
		for (int i = 0; i < sides.length; i++) {
			Direction side = sides[i];
			handlers[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side));
		}
		return handlers;
	}

	/**
	 * A slot past the end of the side's list throws here, whereas Forge maps it to -1 and answers
	 * empty or refuses the insert.
	 */
	private int slot(int slot) { return inv.func_180463_a(side)[slot]; }

	@Override
	public int getSlots() { return inv.func_180463_a(side).length; }

	@Override
	public ItemStack getStackInSlot(int slot) { return inv.func_70301_a(slot(slot)); }

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		int index = slot(slot);
		ItemStack present = inv.func_70301_a(index);
		// Only the item is compared, so stacks whose tags differ merge here; Forge also requires
		// matching tags before stacking.
		if (stack.func_190926_b() || !inv.func_180462_a(index, stack, side) || !inv.func_94041_b(index, stack)
				|| (!present.func_190926_b() && present.func_77973_b() != stack.func_77973_b()))
			return stack;
		int moved = Math.min(stack.func_190916_E(), Math.min(inv.func_70297_j_(), stack.func_77976_d()) - present.func_190916_E());
		if (moved <= 0)
			return stack;
		if (!simulate) {
			ItemStack placed = stack.func_77946_l();
			placed.func_190920_e(present.func_190916_E() + moved);
			inv.func_70299_a(index, placed);
		}
		ItemStack rest = stack.func_77946_l();
		rest.func_190920_e(stack.func_190916_E() - moved);
		return rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int index = slot(slot);
		ItemStack present = inv.func_70301_a(index);
		if (amount <= 0 || present.func_190926_b() || !inv.func_180461_b(index, present, side))
			return ItemStack.field_190927_a;
		ItemStack taken = present.func_77946_l();
		taken.func_190920_e(Math.min(amount, present.func_190916_E()));
		if (!simulate) {
			ItemStack left = present.func_77946_l();
			left.func_190920_e(present.func_190916_E() - taken.func_190916_E());
			inv.func_70299_a(index, left.func_190926_b() ? ItemStack.field_190927_a : left);
		}
		return taken;
	}
}

// Stand-in for Minecraft 1.16.5 (the game): a container tile entity that may hold a loot table;
// none is present here, so the loot checks answer false.
package net.minecraft.tileentity;

import net.minecraft.entity.player.*;
import net.minecraft.inventory.*;
import net.minecraft.inventory.container.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.util.text.*;

public abstract class LockableLootTileEntity extends TileEntity implements IInventory, INamedContainerProvider {
	protected LockableLootTileEntity(TileEntityType<?> type) { super(type); }

	protected abstract NonNullList<ItemStack> func_190576_q();

	protected abstract void func_199721_a(NonNullList<ItemStack> items);

	protected abstract ITextComponent func_213907_g();

	protected abstract Container func_213906_a(int id, PlayerInventory player);

	protected boolean func_184283_b(CompoundNBT nbt) { return false; }
	protected boolean func_184282_c(CompoundNBT nbt) { return false; }

	@Override
	public ItemStack func_70301_a(int index) { return func_190576_q().get(index); }

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// Stored as given; the game also trims counts over the stack limit.
		func_190576_q().set(index, stack);
		func_70296_d();
	}

	@Override
	public ITextComponent func_145748_c_() { return func_213907_g(); }

	/**
	 * Skips the game's lock and spectator checks.
	 */
	@Override
	public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) { return func_213906_a(id, inventory); }
}

// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import net.minecraft.util.*;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	private final Item item;
	private int count;

	public ItemStack(IItemProvider item) { this(item, 1); }

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public boolean func_190926_b() { return item == null || count <= 0; }
	public Item func_77973_b() { return func_190926_b() ? null : item; }
	public int func_190916_E() { return func_190926_b() ? 0 : count; }
	public void func_190920_e(int count) { this.count = count; }
	/**
	 * Always 64 here; the game asks the item, so tools give 1.
	 */
	public int func_77976_d() { return 64; }
	public ItemStack func_77946_l() { return func_190926_b() ? field_190927_a : new ItemStack(item, count); }

	@Override
	public String toString() { return func_190916_E() + " " + (func_190926_b() ? "air" : item); }
}

// Stand-in for Minecraft 1.16.5.
package net.minecraft.inventory;

import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraftforge.registries.*;

public class ItemStackHelper {
	/**
	 * Writes only Slot, id and Count for each stack; the game also keeps each stack's tag.
	 */
	public static CompoundNBT func_191282_a(CompoundNBT tag, NonNullList<ItemStack> list) {
		ListNBT items = new ListNBT();
		for (int i = 0; i < list.size(); ++i) {
			ItemStack stack = list.get(i);
			if (!stack.func_190926_b()) {
				CompoundNBT item = new CompoundNBT();
				item.func_74774_a("Slot", (byte) i);
				item.func_74778_a("id", stack.func_77973_b().getRegistryName().toString());
				item.func_74774_a("Count", (byte) stack.func_190916_E());
				items.add(item);
			}
		}
		tag.func_218657_a("Items", items);
		return tag;
	}

	public static void func_191283_b(CompoundNBT tag, NonNullList<ItemStack> list) {
		for (INBT entry : tag.func_150295_c("Items", 10)) {
			CompoundNBT item = (CompoundNBT) entry;
			int slot = item.func_74771_c("Slot") & 255;
			if (slot < list.size())
				list.set(slot, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.func_74779_i("id"))), item.func_74771_c("Count")));
		}
	}
}

/*
 * Mod element that builds a creative item group when initElements runs and stores it in the static
 * tab field. The group has no search bar and its icon is one PowerCrystalItem.item. The
 * constructor hands 4 to the base element.
 */
package cz.valtelio.lostdepths.itemgroup;

import cz.valtelio.lostdepths.LostdepthsModElements;
import cz.valtelio.lostdepths.item.PowerCrystalItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@LostdepthsModElements.ModElement.Tag
public class LostDepthsTABItemGroup extends LostdepthsModElements.ModElement {
	/**
	 * Stays null until initElements has run, so anything reading tab must run after it.
	 */
	public static ItemGroup tab;

	public LostDepthsTABItemGroup(LostdepthsModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tablost_depths_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(PowerCrystalItem.item, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}

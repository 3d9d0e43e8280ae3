/*
 * Mod element that builds a creative item group when initElements runs and stores it in the static
 * tab field. The group has no search bar and its icon is one MirariumOreBlock.block. The
 * constructor hands 61 to the base element.
 */
package cz.valtelio.lostdepths.itemgroup;

import cz.valtelio.lostdepths.LostdepthsModElements;
import cz.valtelio.lostdepths.block.MirariumOreBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@LostdepthsModElements.ModElement.Tag
public class LostDepthsTAB2ItemGroup extends LostdepthsModElements.ModElement {
	/**
	 * Stays null until initElements has run, so anything reading tab must run after it.
	 */
	public static ItemGroup tab;

	public LostDepthsTAB2ItemGroup(LostdepthsModElements instance) {
		super(instance, 61);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tablost_depths_tab_2") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(MirariumOreBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}

/*
 * Adds the power_crystal item to the first creative tab; the supplier queued in initElements
 * builds it at item registration, after which the holder field points to it.
 */
package cz.valtelio.lostdepths.item;

import cz.valtelio.lostdepths.LostdepthsModElements;
import cz.valtelio.lostdepths.itemgroup.LostDepthsTABItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@LostdepthsModElements.ModElement.Tag
public class PowerCrystalItem extends LostdepthsModElements.ModElement {
	@ObjectHolder("lostdepths:power_crystal")
	public static final Item item = null;

	public PowerCrystalItem(LostdepthsModElements instance) {
		// Sort id 102 places it between the ore's 60 and the transporter's 105.
		super(instance, 102);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(LostDepthsTABItemGroup.tab));
			setRegistryName("power_crystal");
		}
	}
}

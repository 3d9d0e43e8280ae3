/*
 * Adds the mirarium ore block and its item. initElements queues suppliers that the mod calls at
 * registration, and the block holder field is filled once the block is registered as
 * lostdepths:mirarium_ore.
 */
package cz.valtelio.lostdepths.block;

import cz.valtelio.lostdepths.LostdepthsModElements;
import cz.valtelio.lostdepths.itemgroup.LostDepthsTAB2ItemGroup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@LostdepthsModElements.ModElement.Tag
public class MirariumOreBlock extends LostdepthsModElements.ModElement {
	@ObjectHolder("lostdepths:mirarium_ore")
	public static final Block block = null;

	public MirariumOreBlock(LostdepthsModElements instance) {
		// Sort id 60 puts its suppliers ahead of those with larger ids, such as the transporter's
		// 105.
		super(instance, 60);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier runs after block registration, so block is no longer null and the item
		// takes the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LostDepthsTAB2ItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness and resistance are both 3, the light lambda gives 0 for every state, and
			// mining needs a pickaxe of harvest level 2.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 3f).func_235838_a_(s -> 0).harvestLevel(2)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("mirarium_ore");
		}
	}
}

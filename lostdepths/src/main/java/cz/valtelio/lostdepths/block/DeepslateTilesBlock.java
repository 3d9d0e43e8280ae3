/*
 * Registers a stone block named deepslate_tiles and its item in the LostDepthsTABItemGroup tab.
 * The element lists receive suppliers, and the item supplier reaches the block only through the
 * static holder field, so block registration must come first.
 */
package cz.valtelio.lostdepths.block;

import cz.valtelio.lostdepths.LostdepthsModElements;
import cz.valtelio.lostdepths.itemgroup.LostDepthsTABItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@LostdepthsModElements.ModElement.Tag
public class DeepslateTilesBlock extends LostdepthsModElements.ModElement {
	/**
	 * Forge fills this with the registered lostdepths:deepslate_tiles block; it is null until
	 * then.
	 */
	@ObjectHolder("lostdepths:deepslate_tiles")
	public static final Block block = null;

	public DeepslateTilesBlock(LostdepthsModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The block is looked up only when the supplier runs, and a still-null holder would throw
		// here.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LostDepthsTABItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3.5f, 6f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("deepslate_tiles");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The parent's drops are kept when present. Only an empty list falls back to a single
			// stack of this block, so at least one tiles item always drops.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

/*
 * Registers a stone-material block named deepslate_bricks and its block item, placed in the
 * LostDepthsTABItemGroup tab. initElements only queues suppliers, and the item supplier looks up
 * the block through the static holder field, so the block has to be registered before the item
 * supplier runs.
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
public class DeepslateBricksBlock extends LostdepthsModElements.ModElement {
	/**
	 * Forge injects the registered lostdepths:deepslate_bricks block into this field, which stays
	 * null until then, so read it only after block registration.
	 */
	@ObjectHolder("lostdepths:deepslate_bricks")
	public static final Block block = null;

	public DeepslateBricksBlock(LostdepthsModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block when it is called, not when it is added, so it works only once
		// the holder is filled; calling it earlier dereferences null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LostDepthsTABItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3.5f, 6f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("deepslate_bricks");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any non-empty list from the parent is returned unchanged; only an empty one is
			// replaced by a single stack of this block, so the fallback drop is always one bricks
			// item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

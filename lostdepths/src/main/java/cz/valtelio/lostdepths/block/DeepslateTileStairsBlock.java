/*
 * Registers a stone stairs block named deepslate_tile_stairs with its item in the
 * LostDepthsTABItemGroup tab, and sets its client render layer. StairsBlock takes a base block
 * state as well as its own properties, and here that base comes from a separate plain Block built
 * with the same property chain. initElements queues suppliers, and both the item supplier and
 * clientLoad read the static holder, so they rely on the block already being registered.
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
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@LostdepthsModElements.ModElement.Tag
public class DeepslateTileStairsBlock extends LostdepthsModElements.ModElement {
	/**
	 * Null until Forge injects the registered lostdepths:deepslate_tile_stairs block.
	 */
	@ObjectHolder("lostdepths:deepslate_tile_stairs")
	public static final Block block = null;

	public DeepslateTileStairsBlock(LostdepthsModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block at call time, so if the holder is still null this throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LostDepthsTABItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument is a supplier, so the base Block is built and its func_176223_P
			// state taken only when the supplier is called. That Block is never given a registry
			// name here. The stairs use the second property chain while the base state comes from
			// the first, so a change to one chain must be copied to the other by hand.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(3.5f, 6f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE)
					.func_235861_h_()).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3.5f, 6f)
							.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("deepslate_tile_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty parent result is replaced by one stairs item; any non-empty result passes
			// through unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}

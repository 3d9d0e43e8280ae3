/*
 * Registers a stone slab named deepslate_tile_slab with its item in the LostDepthsTABItemGroup
 * tab, and on the client assigns it a render layer. initElements queues the block and item
 * suppliers, and the static holder field links them. The item supplier and clientLoad both read
 * that field, so both depend on the block having been registered first.
 */
package cz.valtelio.lostdepths.block;

import cz.valtelio.lostdepths.LostdepthsModElements;
import cz.valtelio.lostdepths.itemgroup.LostDepthsTABItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@LostdepthsModElements.ModElement.Tag
public class DeepslateTileSlabBlock extends LostdepthsModElements.ModElement {
	/**
	 * Null until Forge injects the registered lostdepths:deepslate_tile_slab block.
	 */
	@ObjectHolder("lostdepths:deepslate_tile_slab")
	public static final Block block = null;

	public DeepslateTileSlabBlock(LostdepthsModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes the block's registry name, read from the holder when the supplier runs,
		// so block and item share one id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LostDepthsTABItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3.5f, 6f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("deepslate_tile_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Parent drops win whenever they are non-empty. Otherwise the count follows the slab
			// type: a DOUBLE state drops a stack of 2, and a single TOP or BOTTOM slab drops 1,
			// matching the two halves that a double slab holds.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}

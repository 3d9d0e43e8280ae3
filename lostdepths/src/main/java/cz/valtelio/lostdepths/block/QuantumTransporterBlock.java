/*
 * Adds the quantum transporter block and its item, registered as lostdepths:quantum_transporter.
 * Right-clicking the block hands the clicking player and the world to
 * QuantumTransporterOnBlockRightClickedProcedure, which does the moving. The block keeps no state
 * of its own, so any position and state give the same result, which Example's click relies on.
 */
package cz.valtelio.lostdepths.block;

import cz.valtelio.lostdepths.LostdepthsModElements;
import cz.valtelio.lostdepths.itemgroup.LostDepthsTAB2ItemGroup;
import cz.valtelio.lostdepths.procedures.QuantumTransporterOnBlockRightClickedProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@LostdepthsModElements.ModElement.Tag
public class QuantumTransporterBlock extends LostdepthsModElements.ModElement {
	@ObjectHolder("lostdepths:quantum_transporter")
	public static final Block block = null;

	public QuantumTransporterBlock(LostdepthsModElements instance) {
		// Sort id 105 places it after the crystalizer menu's 104 and before the master anvil's
		// 106.
		super(instance, 105);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Runs after block registration, so the holder is filled and the item copies the block's
		// registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LostDepthsTAB2ItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness 5 and resistance 6, light 0 in every state, and mining needs a pickaxe of
			// harvest level 1.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(5f, 6f).func_235838_a_(s -> 0).harvestLevel(1)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("quantum_transporter");
		}

		/**
		 * The procedure decides by the world's dimension where the player goes.
		 */
		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The parent's result is dropped; the method reports its own result below.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			// The procedure reads its inputs by name from this map, and it gets only entity and
			// world, so it learns nothing of the block's position or state.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("world", world);
			QuantumTransporterOnBlockRightClickedProcedure.executeProcedure(dependencies);
			// There is no side check, so on a client world the procedure runs too and the click
			// reports SUCCESS there as well.
			return ActionResultType.SUCCESS;
		}
	}
}

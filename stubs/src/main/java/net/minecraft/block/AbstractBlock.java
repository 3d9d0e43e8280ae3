// Stand-in for Minecraft 1.16.5.
package net.minecraft.block;

import java.util.*;
import java.util.function.*;

import net.minecraft.block.material.*;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.container.*;
import net.minecraft.item.*;
import net.minecraft.loot.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.shapes.*;
import net.minecraft.world.*;
import net.minecraftforge.common.*;
import net.minecraftforge.registries.*;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final AbstractBlock.Properties properties;

	public AbstractBlock(AbstractBlock.Properties properties) { this.properties = properties; }
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) { return false; }
	/**
	 * Here the value comes only from the solid flag, 15 or 0; the game uses shape and skylight and
	 * can give 1.
	 */
	public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) { return properties.solid ? 15 : 0; }
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return VoxelShapes.func_197873_a(0, 0, 0, 1, 1, 1);
	}
	public BlockState func_185499_a(BlockState state, Rotation rot) { return state; }
	public BlockState func_185471_a(BlockState state, Mirror mirror) { return state; }
	/**
	 * Always NORMAL in this stub, whereas the game takes the push reaction from the block's
	 * material.
	 */
	public PushReaction func_149656_h(BlockState state) { return PushReaction.NORMAL; }

	/**
	 * Always empty here, so nothing drops through loot, whereas the game builds drops from the
	 * block's loot table.
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) { return Collections.emptyList(); }
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return ActionResultType.PASS;
	}

	public INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos) { return null; }
	public boolean func_189539_a(BlockState state, World world, BlockPos pos, int id, int param) { return false; }

	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
		if (state.func_177230_c() != newState.func_177230_c())
			world.func_175713_t(pos);
	}

	public boolean func_149740_M(BlockState state) { return false; }
	public int func_180641_l(BlockState state, World world, BlockPos pos) { return 0; }

	public interface IPositionPredicate {
		boolean test(BlockState state, IBlockReader reader, BlockPos pos);
	}

	public static class Properties {
		final Material material;
		SoundType sound;
		float hardness;
		float resistance;
		ToIntFunction<BlockState> lightLevel = state -> 0;
		int harvestLevel = -1;
		ToolType harvestTool;
		boolean requiresTool;
		boolean solid = true;
		IPositionPredicate opaque = (state, reader, pos) -> true;

		private Properties(Material material) { this.material = material; }
		public static Properties func_200945_a(Material material) { return new Properties(material); }

		public Properties func_200947_a(SoundType sound) {
			this.sound = sound;
			return this;
		}

		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = resistance;
			return this;
		}

		public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
			this.lightLevel = lightLevel;
			return this;
		}

		public Properties harvestLevel(int harvestLevel) {
			this.harvestLevel = harvestLevel;
			return this;
		}

		public Properties harvestTool(ToolType harvestTool) {
			this.harvestTool = harvestTool;
			return this;
		}

		public Properties func_235861_h_() {
			this.requiresTool = true;
			return this;
		}

		public Properties func_226896_b_() {
			this.solid = false;
			return this;
		}

		public Properties func_235828_a_(IPositionPredicate opaque) {
			this.opaque = opaque;
			return this;
		}
	}
}

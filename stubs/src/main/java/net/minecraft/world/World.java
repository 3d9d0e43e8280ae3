// Stand-in for Minecraft 1.16.5 (the game): block states and tile entities by position, in one
// dimension. Dropped items are kept in droppedItems instead of becoming entities.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.item.*;
import net.minecraft.loot.*;
import net.minecraft.server.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.registry.*;
import net.minecraft.world.server.*;

public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	public final boolean field_72995_K;
	public final List<ItemStack> droppedItems;
	private final RegistryKey<World> dimension;
	private final Map<BlockPos, BlockState> states;
	private final Map<BlockPos, TileEntity> tileEntities;

	protected World(boolean isRemote, RegistryKey<World> dimension, World shown) {
		this.field_72995_K = isRemote;
		this.dimension = dimension;
		this.states = shown == null ? new HashMap<>() : shown.states;
		this.tileEntities = shown == null ? new HashMap<>() : shown.tileEntities;
		this.droppedItems = shown == null ? new ArrayList<>() : shown.droppedItems;
	}

	public boolean func_201670_d() { return field_72995_K; }
	public RegistryKey<World> func_234923_W_() { return dimension; }

	public MinecraftServer func_73046_m() { return null; }

	@Override
	public BlockState func_180495_p(BlockPos pos) { return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }

	/**
	 * Flags are ignored here; the game uses them to pick neighbour updates and client sync.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		if (old.equals(state))
			return false;
		states.put(pos, state);
		old.func_177230_c().func_196243_a(old, this, pos, state, false);
		Block block = state.func_177230_c();
		if (block.hasTileEntity(state) && func_175625_s(pos) == null) {
			TileEntity tileEntity = block.createTileEntity(state, this);
			tileEntity.func_226984_a_(this, pos);
			tileEntities.put(pos, tileEntity);
		}
		return true;
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) { return func_180501_a(pos, state, 3); }

	@Override
	public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

	public void func_175713_t(BlockPos pos) {
		TileEntity tileEntity = tileEntities.remove(pos);
		if (tileEntity != null)
			tileEntity.func_145843_s();
	}

	/**
	 * Empty here; the game updates nearby comparators.
	 */
	public void func_175666_e(BlockPos pos, Block block) {}

	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a)
			return false;
		if (dropBlock && this instanceof ServerWorld)
			for (ItemStack stack : state.func_177230_c().func_220076_a(state, new LootContext.Builder((ServerWorld) this)))
				if (!stack.func_190926_b())
					droppedItems.add(stack);
		// Always leaves air; the game leaves the block's fluid, such as water.
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}
}

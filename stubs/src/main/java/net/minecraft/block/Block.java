// Stand-in for Minecraft 1.16.5 (the game): a block with its states; the constructor runs
// fillStateContainer, and the base state takes each property's first value.
package net.minecraft.block;

import java.util.*;

import net.minecraft.entity.*;
import net.minecraft.item.*;
import net.minecraft.pathfinding.*;
import net.minecraft.state.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.shapes.*;
import net.minecraft.world.*;

public class Block extends AbstractBlock implements IItemProvider {
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>();
		this.func_206840_a(builder);
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> property : builder.properties)
			values.put(property, property.func_177700_c().iterator().next());
		this.field_176227_L = new StateContainer<>(new BlockState(this, values));
		this.defaultState = field_176227_L.func_177621_b();
	}

	public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
	}
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {}
	protected final void func_180632_j(BlockState state) { this.defaultState = state; }
	public final BlockState func_176223_P() { return defaultState; }

	public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }
	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}

	@Override
	public Item func_199767_j() { return Item.field_179220_a.get(this); }
	/**
	 * False for every block here, where Forge answers true for blocks implementing
	 * ITileEntityProvider; likewise createTileEntity below always gives null.
	 */
	public boolean hasTileEntity(BlockState state) { return false; }

	public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }

	public PathNodeType getAiPathNodeType(BlockState state, IBlockReader world, BlockPos pos, MobEntity entity) { return null; }

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}

// Stand-in for Minecraft 1.16.5 with Forge.
package net.minecraft.tileentity;

import net.minecraft.block.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.play.server.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public abstract class TileEntity implements ICapabilityProvider {
	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	protected boolean field_145846_f;

	public TileEntity(TileEntityType<?> type) {}

	public void func_226984_a_(World world, BlockPos pos) {
		this.field_145850_b = world;
		this.field_174879_c = pos;
	}

	public BlockPos func_174877_v() { return field_174879_c; }
	public BlockState func_195044_w() { return field_145850_b.func_180495_p(field_174879_c); }
	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
	}

	/**
	 * Writes only x, y and z; the game also writes the type id.
	 */
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		return compound;
	}

	public SUpdateTileEntityPacket func_189518_D_() { return null; }
	public CompoundNBT func_189517_E_() { return this.func_189515_b(new CompoundNBT()); }
	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {}
	public boolean func_145842_c(int id, int type) { return false; }
	/**
	 * Empty here; the game marks the chunk unsaved and updates comparators.
	 */
	public void func_70296_d() {}
	public void func_145843_s() { this.field_145846_f = true; }

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) { return LazyOptional.empty(); }
}

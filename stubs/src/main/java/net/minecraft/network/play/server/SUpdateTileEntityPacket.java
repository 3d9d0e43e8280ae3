// Stand-in for Minecraft 1.16.5.
package net.minecraft.network.play.server;

import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.util.math.*;

public class SUpdateTileEntityPacket implements IPacket {
	private final BlockPos pos;
	private final CompoundNBT nbt;

	public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT nbt) {
		this.pos = pos;
		this.nbt = nbt;
	}

	public BlockPos func_179823_a() { return pos; }
	public CompoundNBT func_148857_g() { return nbt; }
}

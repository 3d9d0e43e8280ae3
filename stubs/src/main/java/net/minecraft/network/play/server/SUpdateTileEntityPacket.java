// Stand-in for Minecraft 1.16.5.
package net.minecraft.network.play.server;

import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.util.math.*;

public class SUpdateTileEntityPacket implements IPacket {
	private final CompoundNBT nbt;

	/**
	 * Drops pos and type; the game keeps both.
	 */
	public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT nbt) {
		this.nbt = nbt;
	}

	public CompoundNBT func_148857_g() { return nbt; }
}

// Stand-in for Minecraft 1.16.5.
package net.minecraft.network;

import io.netty.buffer.*;

import java.io.*;

import net.minecraft.nbt.*;
import net.minecraft.util.math.*;

public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) { this.buf = buf; }

	/**
	 * Writes three ints; the game packs the position into one long.
	 */
	public PacketBuffer func_179255_a(BlockPos pos) {
		buf.writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
		return this;
	}

	public BlockPos func_179259_c() { return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt()); }
	public ByteBuf writeBoolean(boolean value) { return buf.writeBoolean(value); }
	public boolean readBoolean() { return buf.readBoolean(); }

	/**
	 * Uses Java serialization, not the game's NBT binary format.
	 */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(nbt);
		} catch (IOException e) { throw new IllegalStateException(e); }
		buf.writeInt(bytes.size()).writeBytes(bytes.toByteArray());
		return this;
	}

	public CompoundNBT func_150793_b() {
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			return (CompoundNBT) in.readObject();
		} catch (IOException | ClassNotFoundException e) { throw new IllegalStateException(e); }
	}
}

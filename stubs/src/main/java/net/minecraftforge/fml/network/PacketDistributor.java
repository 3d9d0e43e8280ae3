// Stand-in for Forge 1.16.5.
package net.minecraftforge.fml.network;

import java.util.function.*;

import net.minecraft.entity.player.*;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	/**
	 * Ignores the supplier; the target names no player.
	 */
	public PacketTarget with(Supplier<T> input) { return new PacketTarget(); }
	public PacketTarget noArg() { return new PacketTarget(); }

	public static class PacketTarget {
	}
}

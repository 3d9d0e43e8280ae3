// Stand-in for Minecraft 1.16.5.
package net.minecraft.network.play;

import java.util.*;

import net.minecraft.entity.player.*;
import net.minecraft.network.*;

public class ServerPlayNetHandler {
	public final List<IPacket> sentPackets = new ArrayList<>();
	private final ServerPlayerEntity player;

	public ServerPlayNetHandler(ServerPlayerEntity player) { this.player = player; }
	public void func_147359_a(IPacket packet) { sentPackets.add(packet); }

	/**
	 * relativeSet is ignored and nothing is sent to the client.
	 */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<?> relativeSet) {
		player.func_70107_b(x, y, z);
		player.field_70177_z = yaw;
		player.field_70125_A = pitch;
	}
}

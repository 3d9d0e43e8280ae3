// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.player;

import net.minecraft.client.*;
import net.minecraft.network.play.*;
import net.minecraft.world.server.*;

public class ServerPlayerEntity extends PlayerEntity {
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);

	public ServerPlayerEntity(ServerWorld world) { super(world); }

	/**
	 * Only sets fields; the game also sends the client packets.
	 */
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		this.field_70170_p = world;
		func_70107_b(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	@Override
	public void func_71053_j() {
		super.func_71053_j();
		if (Minecraft.func_71410_x().field_71439_g != null)
			Minecraft.func_71410_x().field_71439_g.func_71053_j();
	}
}

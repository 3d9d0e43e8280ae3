// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

import net.minecraft.world.*;

public abstract class MobEntity extends LivingEntity {
	public MobEntity(World world) { super(world); }
}

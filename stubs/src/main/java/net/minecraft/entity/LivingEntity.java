// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.potion.*;
import net.minecraft.world.*;

public abstract class LivingEntity extends Entity {
	private final Collection<EffectInstance> activePotionEffects = new ArrayList<>();

	public LivingEntity(World world) { super(world); }
	public Collection<EffectInstance> func_70651_bq() { return activePotionEffects; }
}

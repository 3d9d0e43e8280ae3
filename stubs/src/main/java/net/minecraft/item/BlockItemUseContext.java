// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import net.minecraft.entity.player.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class BlockItemUseContext {
	private final World world;
	private final PlayerEntity player;
	private final ItemStack stack;
	private final BlockRayTraceResult hit;

	public BlockItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
		this.world = world;
		this.player = player;
		this.stack = stack;
		this.hit = hit;
	}

	/**
	 * Always offsets; the game keeps the clicked position when its block is replaceable.
	 */
	public BlockPos func_195995_a() { return hit.func_216350_a().func_177972_a(hit.func_216354_b()); }
	public Direction func_196000_l() { return hit.func_216354_b(); }
	public Direction func_195992_f() { return player.func_174811_aO(); }
	public World func_195991_k() { return world; }
	public PlayerEntity func_195999_j() { return player; }
	public ItemStack func_195996_i() { return stack; }
}

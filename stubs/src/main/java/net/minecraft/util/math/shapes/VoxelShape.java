// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math.shapes;

import java.util.*;

import net.minecraft.util.math.*;

public class VoxelShape {
	private final List<AxisAlignedBB> boxes;

	VoxelShape(List<AxisAlignedBB> boxes) { this.boxes = boxes; }

	/**
	 * Hands out the stored list itself, where the game builds a fresh list on each call.
	 */
	public List<AxisAlignedBB> func_197756_d() { return boxes; }
}

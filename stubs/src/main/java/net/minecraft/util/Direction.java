// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

public enum Direction {
	DOWN(1, -1, Axis.Y, 0, -1, 0), UP(0, -1, Axis.Y, 0, 1, 0), NORTH(3, 2, Axis.Z, 0, 0, -1), SOUTH(2, 0, Axis.Z, 0, 0, 1), WEST(5, 1, Axis.X, -1, 0, 0), EAST(4, 3, Axis.X, 1, 0, 0);

	private static final Direction[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };
	private final int opposite;
	private final int horizontalIndex;
	private final Axis axis;
	private final int x, y, z;

	Direction(int opposite, int horizontalIndex, Axis axis, int x, int y, int z) {
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.axis = axis;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Direction func_176734_d() { return values()[opposite]; }
	public Axis func_176740_k() { return axis; }

	/**
	 * Up and down come back unchanged here, while the game's clockwise and counterclockwise turns
	 * throw for them.
	 */
	public Direction func_176746_e() { return axis == Axis.Y ? this : func_176731_b(horizontalIndex + 1); }
	public Direction func_176735_f() { return axis == Axis.Y ? this : func_176731_b(horizontalIndex + 3); }
	public int func_82601_c() { return x; }
	public int func_96559_d() { return y; }
	public int func_82599_e() { return z; }
	public static Direction func_176731_b(int horizontalIndex) { return HORIZONTALS[horizontalIndex & 3]; }

	public static Direction func_176733_a(double angle) { return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D)); }

	public enum Axis {
		X, Y, Z
	}
}

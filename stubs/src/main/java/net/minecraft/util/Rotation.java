// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public Direction func_185831_a(Direction facing) {
		// The game returns UP and DOWN unchanged before turning; this stub sends them through the
		// switch too.
		switch (this) {
		case CLOCKWISE_90:
			return facing.func_176746_e();
		case CLOCKWISE_180:
			return facing.func_176746_e().func_176746_e();
		case COUNTERCLOCKWISE_90:
			return facing.func_176735_f();
		default:
			return facing;
		}
	}
}

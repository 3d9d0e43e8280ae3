// Stand-in for Minecraft 1.16.5.
package net.minecraft.network.play.server;

import net.minecraft.network.*;
import net.minecraft.util.math.*;

public class SPlaySoundEventPacket implements IPacket {
	/**
	 * Stores nothing, unlike the game.
	 */
	public SPlaySoundEventPacket(int soundType, BlockPos pos, int data, boolean global) {}
}

// Stand-in for Minecraft 1.16.5.
package net.minecraft.network.play.server;

import net.minecraft.network.*;

public class SChangeGameStatePacket implements IPacket {
	public static final State field_241768_e_ = new State();

	/**
	 * Keeps neither argument, unlike the game.
	 */
	public SChangeGameStatePacket(State state, float value) {}

	public static class State {
	}
}

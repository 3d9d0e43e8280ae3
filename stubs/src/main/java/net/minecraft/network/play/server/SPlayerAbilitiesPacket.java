// Stand-in for Minecraft 1.16.5.
package net.minecraft.network.play.server;

import net.minecraft.entity.player.*;
import net.minecraft.network.*;

public class SPlayerAbilitiesPacket implements IPacket {
	/**
	 * Stores nothing, unlike the game.
	 */
	public SPlayerAbilitiesPacket(PlayerAbilities abilities) {}
}

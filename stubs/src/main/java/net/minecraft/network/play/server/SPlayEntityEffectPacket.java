// Stand-in for Minecraft 1.16.5.
package net.minecraft.network.play.server;

import net.minecraft.network.*;
import net.minecraft.potion.*;

public class SPlayEntityEffectPacket implements IPacket {
	/**
	 * Stores nothing, unlike the game.
	 */
	public SPlayEntityEffectPacket(int entityId, EffectInstance effect) {}
}

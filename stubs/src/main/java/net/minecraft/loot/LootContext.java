// Stand-in for Minecraft 1.16.5: the stand-in has no loot tables.
package net.minecraft.loot;

import net.minecraft.world.server.*;

public class LootContext {
	public static class Builder {
		public Builder(ServerWorld world) {}
	}
}

// Stand-in for Minecraft 1.16.5.
package net.minecraft.server;

import java.util.*;

import net.minecraft.command.*;
import net.minecraft.util.*;
import net.minecraft.util.registry.*;
import net.minecraft.world.*;
import net.minecraft.world.server.*;

public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final Commands commandManager = new Commands(this);

	/**
	 * Worlds come from these names plus three vanilla ones, not from the game's dimension
	 * registry.
	 */
	public MinecraftServer(Iterable<ResourceLocation> dimensions) {
		for (String vanilla : new String[] { "overworld", "the_nether", "the_end" })
			addWorld(new ResourceLocation(vanilla));
		dimensions.forEach(this::addWorld);
	}

	private void addWorld(ResourceLocation name) {
		RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, name);
		worlds.put(key, new ServerWorld(this, key));
	}

	public ServerWorld func_71218_a(RegistryKey<World> key) { return worlds.get(key); }
	public Commands func_195571_aL() { return commandManager; }
}

// Stand-in for Forge 1.16.5.
package net.minecraftforge.fml.network;

import java.util.function.*;

import net.minecraft.util.*;
import net.minecraftforge.fml.network.simple.*;

public class NetworkRegistry {
	/**
	 * Every argument is ignored; Forge checks the name and versions.
	 */
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions,
			Predicate<String> serverAcceptedVersions) { return new SimpleChannel(); }
}

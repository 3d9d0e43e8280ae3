// Stand-in for Minecraft 1.16.5.
package net.minecraft.world.storage;

import java.util.*;
import java.util.function.*;

public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> savedDatum = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> defaultSupplier, String name) {
		// No disk load here, unlike the game.
		return (T) savedDatum.computeIfAbsent(name, key -> defaultSupplier.get());
	}
}

// Stand-in for Forge 1.16.5.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.util.*;

/**
 * Only a name map: no numeric ids, aliases, default value or freezing as in Forge.
 */
public class ForgeRegistry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> superType;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	ForgeRegistry(Class<V> superType) { this.superType = superType; }

	@Override
	public Class<V> getRegistrySuperType() { return superType; }

	@Override
	public void register(V value) {
		ResourceLocation name = Objects.requireNonNull(value.getRegistryName(), "Can't use a null-name for the registry");
		if (entries.putIfAbsent(name, value) != null)
			throw new IllegalArgumentException("The name " + name + " has been registered twice");
	}

	@SafeVarargs
	@Override
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	@Override
	public V getValue(ResourceLocation key) { return entries.get(key); }

	@Override
	public Collection<V> getValues() { return entries.values(); }
}

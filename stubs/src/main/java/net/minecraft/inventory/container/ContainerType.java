// Stand-in for Minecraft 1.16.5 with Forge.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.*;
import net.minecraft.network.*;
import net.minecraftforge.fml.network.*;
import net.minecraftforge.registries.*;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
	private final IContainerFactory<T> factory;

	public ContainerType(IContainerFactory<T> factory) { this.factory = factory; }
	public T create(int windowId, PlayerInventory playerInv, PacketBuffer extraData) { return factory.create(windowId, playerInv, extraData); }
}

// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.gui;

import java.util.*;

import org.apache.logging.log4j.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screen.inventory.*;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.container.*;
import net.minecraft.util.text.*;

public class ScreenManager {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	/**
	 * A second factory for a type silently replaces the first here, whereas the game throws
	 * IllegalStateException on a duplicate.
	 */
	public static <M extends Container, U extends ContainerScreen<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		FACTORIES.put(type, factory);
	}

	@SuppressWarnings("unchecked")
	public static void openScreen(Container menu, Minecraft minecraft, ITextComponent title) {
		IScreenFactory<Container, ?> factory = (IScreenFactory<Container, ?>) FACTORIES.get(menu.func_216957_a());
		if (factory == null) {
			LOGGER.warn("Failed to create screen for menu type: {}", menu.func_216957_a().getRegistryName());
			return;
		}
		minecraft.field_71439_g.field_71070_bA = menu;
		minecraft.func_147108_a(factory.create(menu, minecraft.field_71439_g.field_71071_by, title));
	}

	public interface IScreenFactory<T extends Container, U extends ContainerScreen<T>> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}

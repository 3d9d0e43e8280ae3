/*
 * Defines the Power Crystalizer menu. The constructor builds the container type, a mod-bus handler
 * registers it as crystalizer_gui, and client setup binds it to its screen class. The container
 * reads a block position from the open request's buffer and wraps the tile entity at that position
 * as an inventory, laying out four machine slots above the player's inventory. The constructor has
 * to run before the registry event, because the handler reads the static type it sets.
 */
package cz.valtelio.lostdepths.gui;

import cz.valtelio.lostdepths.LostdepthsModElements;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@LostdepthsModElements.ModElement.Tag
public class CrystalizerGUIGui extends LostdepthsModElements.ModElement {
	private static ContainerType<GuiContainerMod> containerType = null;

	public CrystalizerGUIGui(LostdepthsModElements instance) {
		super(instance, 104);
		// IForgeContainerType builds the menu from the buffer the server sends, so the client
		// finds the same position.
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("crystalizer_gui"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only: ties the type to CrystalizerGUIGuiWindow, so opening the menu shows that
		// screen.
		ScreenManager.func_216911_a(containerType, CrystalizerGUIGuiWindow::new);
	}

	/**
	 * The four slots of the crystalizer at the position in the buffer, then the player's 27
	 * inventory slots and 9 hotbar slots.
	 */
	public static class GuiContainerMod extends Container {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			// The tile entity at the buffer's position must be an IInventory with at least four
			// slots.
			IInventory internal = (IInventory) inv.field_70458_d.field_70170_p.func_175625_s(extraData.func_179259_c());
			// x and y are pixel offsets from the panel's top-left corner; slots 0 and 1 share a
			// column, 36 pixels apart.
			this.func_75146_a(new Slot(internal, 0, 44, 17));
			this.func_75146_a(new Slot(internal, 1, 44, 53));
			// Slot 2 takes nothing put in by hand, as the tile entity's rule says.
			this.func_75146_a(new Slot(internal, 2, 116, 35) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			});
			// Slot 3 sits alone at the panel's left edge, x 8.
			this.func_75146_a(new Slot(internal, 3, 8, 35));
			for (int row = 0; row < 3; ++row)
				for (int column = 0; column < 9; ++column)
					this.func_75146_a(new Slot(inv, column + (row + 1) * 9, 8 + column * 18, 84 + row * 18));
			// Hotbar indices 0 to 8 go on one row at y 142, so container slots 31 to 39 map to
			// inventory slots 0 to 8.
			for (int column = 0; column < 9; ++column)
				this.func_75146_a(new Slot(inv, column, 8 + column * 18, 142));
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// No distance or block check, so the menu stays valid until the player closes it.
			return true;
		}
	}
}

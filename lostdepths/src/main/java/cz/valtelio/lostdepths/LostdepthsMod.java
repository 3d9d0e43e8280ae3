/*
 * Entry object of the lostdepths mod. Its constructor subscribes it to the mod event bus and
 * builds the element list, whose block and item suppliers it turns into objects when each registry
 * event fires. It also owns the network channel on which the variables class registers its sync
 * message, and it forwards client setup to every element.
 */
package cz.valtelio.lostdepths;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("lostdepths")
public class LostdepthsMod {
	public static final Logger LOGGER = LogManager.getLogger(LostdepthsMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel accepts a connection only when both sides report the version string "1"; any
	 * other string is refused on either side.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("lostdepths", "lostdepths"), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public LostdepthsModElements elements;

	public LostdepthsMod() {
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		// The element constructors run here, so their own mod-bus registrations happen while the
		// mod is being built.
		elements = new LostdepthsModElements();
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		// Each element does its client-only setup, such as binding a menu type to its screen.
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	/**
	 * Blocks are built only now, when their registry event fires, and items after them, since
	 * block items read the filled block holders.
	 */
	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Suppliers are called in the order initElements added them, which is the elements' sortid
		// order.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}
}

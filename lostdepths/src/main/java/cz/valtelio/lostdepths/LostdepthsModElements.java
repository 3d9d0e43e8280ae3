/*
 * Collects the mod's parts. It finds every class marked with the Tag annotation in the scan data,
 * builds each one with this instance, and lets each add block and item suppliers to the shared
 * lists that the mod reads at registration. Sorting before initElements fixes the order in which
 * those suppliers, and so the registrations, are added. It also registers the variables handler on
 * the Forge event bus.
 */
package cz.valtelio.lostdepths;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class LostdepthsModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	/**
	 * Filled in the constructor, then read by the mod to forward client setup.
	 */
	private final List<ModElement> elements = new ArrayList<>();

	/**
	 * Every class tagged ModElement.Tag in the mod file is built with this instance, then all run
	 * initElements in sort id order.
	 */
	public LostdepthsModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Each tagged class needs a public constructor that takes this type; when
						// one is missing, the reflective error becomes an IllegalStateException
						// and loading stops.
						elements.add((ModElement) clazz.getConstructor(LostdepthsModElements.class).newInstance(this));
					}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// Sorted by sortid, so MirariumOreBlock (60) comes before PowerCrystalItem (102) and
		// QuantumTransporterBlock (105), and their suppliers are added and later run in that
		// order.
		Collections.sort(elements);
		// Each element's initElements runs once, in that order, and appends to blocks and items;
		// nothing is registered yet.
		elements.forEach(ModElement::initElements);
		// Its constructor registers the sync message and the capability setup handler.
		MinecraftForge.EVENT_BUS.register(new LostdepthsModVariables());
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final LostdepthsModElements elements;
		protected final int sortid;

		public ModElement(LostdepthsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction gives the sign of the order; equal sort ids compare as 0, and the stable
			// sort keeps them in scan order.
			return this.sortid - other.sortid;
		}
	}
}

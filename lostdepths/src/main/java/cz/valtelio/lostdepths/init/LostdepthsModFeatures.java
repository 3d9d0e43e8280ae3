/*
 * Declares the mod's world-generation features under the "lostdepths" namespace, one entry per
 * feature class. REGISTRY is a Forge DeferredRegister, so each line below only records an id and a
 * constructor reference. The feature objects are built later, when the register fires during
 * registration. Other code reaches them through these RegistryObject handles rather than
 * constructing the classes directly.
 */
package cz.valtelio.lostdepths.init;

import cz.valtelio.lostdepths.world.features.ManufactoryFeature;
import cz.valtelio.lostdepths.world.features.SmallTeasureRoomFeature;
import cz.valtelio.lostdepths.world.features.ores.CryzuliteOreFeature;
import cz.valtelio.lostdepths.world.features.ores.FireriteOreFeature;
import cz.valtelio.lostdepths.world.features.ores.MelworiumOreFeature;
import cz.valtelio.lostdepths.world.features.ores.MorfariteOreFeature;
import cz.valtelio.lostdepths.world.features.ores.ZerithiumOreFeature;
import cz.valtelio.lostdepths.world.features.plants.DruidsFlowerFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class LostdepthsModFeatures {
	/**
	 * Entries are scoped to the "lostdepths" namespace, so "firerite_ore" here becomes the full id
	 * lostdepths:firerite_ore. Every id passed to register must be unique within this register.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "lostdepths");
	/**
	 * The constructor reference is a supplier, so FireriteOreFeature is not created until
	 * registration runs. Calling get() on the handle before then fails.
	 */
	public static final RegistryObject<Feature<?>> FIRERITE_ORE = REGISTRY.register("firerite_ore", FireriteOreFeature::new);
	public static final RegistryObject<Feature<?>> MELWORIUM_ORE = REGISTRY.register("melworium_ore", MelworiumOreFeature::new);
	public static final RegistryObject<Feature<?>> MORFARITE_ORE = REGISTRY.register("morfarite_ore", MorfariteOreFeature::new);
	public static final RegistryObject<Feature<?>> DRUIDS_FLOWER = REGISTRY.register("druids_flower", DruidsFlowerFeature::new);
	public static final RegistryObject<Feature<?>> CRYZULITE_ORE = REGISTRY.register("cryzulite_ore", CryzuliteOreFeature::new);
	public static final RegistryObject<Feature<?>> ZERITHIUM_ORE = REGISTRY.register("zerithium_ore", ZerithiumOreFeature::new);
	/**
	 * The id "small_teasure_room" is spelled as it stands here. Anything that refers to this
	 * feature by id must use exactly this spelling.
	 */
	public static final RegistryObject<Feature<?>> SMALL_TEASURE_ROOM = REGISTRY.register("small_teasure_room", SmallTeasureRoomFeature::new);
	public static final RegistryObject<Feature<?>> MANUFACTORY = REGISTRY.register("manufactory", ManufactoryFeature::new);
}

/*
 * Records that the placing entity holds an upgrade crystal: it sets upgrade_crystal to 1 in the
 * entity's player-variables capability, if present, and syncs it.
 */
package cz.valtelio.lostdepths.procedures;

import cz.valtelio.lostdepths.LostdepthsMod;
import cz.valtelio.lostdepths.LostdepthsModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class PowerCrystalizerBlockIsPlacedByProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key mapped to null returns silently; only a missing key logs a warning.
			if (!dependencies.containsKey("entity"))
				LostdepthsMod.LOGGER.warn("Failed to load dependency entity for procedure PowerCrystalizerBlockIsPlacedBy!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The placer now holds a crystal; DevActivate resets it to 0.
		entity.getCapability(LostdepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.upgrade_crystal = 1;
			capability.syncPlayerVariables(entity);
		});
	}
}

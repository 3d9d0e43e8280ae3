/*
 * Reads the entity from the dependency map and sets upgrade and upgrade_crystal on its
 * player-variables capability to 0, syncing after each write. It then calls func_71053_j if the
 * entity is a player.
 */
package cz.valtelio.lostdepths.procedures;

import cz.valtelio.lostdepths.LostdepthsMod;
import cz.valtelio.lostdepths.LostdepthsModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DevActivateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently; only an absent key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LostdepthsMod.LOGGER.warn("Failed to load dependency entity for procedure DevActivate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(LostdepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.upgrade = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(LostdepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.upgrade_crystal = 0;
			capability.syncPlayerVariables(entity);
		});
		// This runs even when the capability is absent and nothing was reset.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_71053_j();
		}
	}
}

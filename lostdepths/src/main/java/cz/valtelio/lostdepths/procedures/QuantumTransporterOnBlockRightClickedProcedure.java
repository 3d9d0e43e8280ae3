/*
 * Handles a right click by branching on the dimension key of the world. In World.field_234918_g_
 * it stores the entity's position, then runs server commands that move the nearest player to 0 65
 * 0 in lostdepths:deepslate_dim and prepare the spot there. In deepslate_dim it sends a server
 * player to World.field_234918_g_ and then moves the entity to the stored position. In any other
 * dimension it only shows a message.
 */
package cz.valtelio.lostdepths.procedures;

import cz.valtelio.lostdepths.LostdepthsMod;
import cz.valtelio.lostdepths.LostdepthsModVariables;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class QuantumTransporterOnBlockRightClickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both dependencies are checked before either is cast. A key that is present with a null
		// value ends the call without a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LostdepthsMod.LOGGER.warn("Failed to load dependency world for procedure QuantumTransporterOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LostdepthsMod.LOGGER.warn("Failed to load dependency entity for procedure QuantumTransporterOnBlockRightClicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// An IWorld that is not a World counts as World.field_234918_g_, so it takes this first
		// branch.
		if ((world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) == World.field_234918_g_) {
			// Remember the overworld position for the way back
			entity.getCapability(LostdepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.x = entity.func_226277_ct_();
				capability.y = entity.func_226278_cu_();
				capability.z = entity.func_226281_cx_();
				capability.syncPlayerVariables(entity);
			});
			// Each command is guarded separately and builds a fresh source from the entity with
			// func_197033_a(4). Because of this, the setblock and fill run after the teleport and
			// target the player nearest that source.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
						"execute in lostdepths:deepslate_dim run tp @p 0 65 0");
			// Puts a lostdepths:quantum_transporter one block below the arrival point, so the
			// player stands on one in deepslate_dim, where the second branch applies.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
						"execute at @p[sort=nearest,limit=1] run setblock ~ ~-1 ~ lostdepths:quantum_transporter");
			// Sets the two blocks from ~ to ~1 at the player's position to air.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
						"execute at @p[sort=nearest,limit=1] run fill ~ ~ ~ ~ ~1 ~ minecraft:air replace");
		} else if ((world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) == RegistryKey
				.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("lostdepths:deepslate_dim"))) {
			if (!entity.field_70170_p.field_72995_K && entity instanceof ServerPlayerEntity) {
				// Looks up the World.field_234918_g_ world on the entity's server; the packets and
				// the move below run only if that lookup succeeds.
				ServerWorld nextWorld = entity.func_184102_h().func_71218_a(World.field_234918_g_);
				// The player goes first to one block above nextWorld.func_241135_u_(), keeping
				// field_70177_z and field_70125_A. Abilities, one packet per active effect and
				// sound event 1032 at the origin are then sent to the player.
				if (nextWorld != null) {
					((ServerPlayerEntity) entity).field_71135_a
							.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
					((ServerPlayerEntity) entity).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
							nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), entity.field_70177_z,
							entity.field_70125_A);
					((ServerPlayerEntity) entity).field_71135_a
							.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
					for (EffectInstance effectinstance : ((ServerPlayerEntity) entity).func_70651_bq())
						((ServerPlayerEntity) entity).field_71135_a
								.func_147359_a(new SPlayEntityEffectPacket(entity.func_145782_y(), effectinstance));
					((ServerPlayerEntity) entity).field_71135_a
							.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
				}
			}
			// This runs even when the overworld lookup gave null, in which case the player
			// moves within the current world. If the capability is missing, x, y and z come from
			// a new default PlayerVariables.
			entity.func_70634_a((entity.getCapability(LostdepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new LostdepthsModVariables.PlayerVariables())).x,
					(entity.getCapability(LostdepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new LostdepthsModVariables.PlayerVariables())).y,
					(entity.getCapability(LostdepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new LostdepthsModVariables.PlayerVariables())).z);
			// Server players also get the stored coordinates sent through their connection with an
			// empty flag set. Example: a first-branch click at (120.5, 64, -30.5) stores those
			// values, so the return ends there after the arrival at func_241135_u_.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71135_a.func_175089_a(
						(entity.getCapability(LostdepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new LostdepthsModVariables.PlayerVariables())).x,
						(entity.getCapability(LostdepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new LostdepthsModVariables.PlayerVariables())).y,
						(entity.getCapability(LostdepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new LostdepthsModVariables.PlayerVariables())).z,
						entity.field_70177_z, entity.field_70125_A,
						Collections.emptySet());
			}
		} else {
			// The message goes out only when func_201670_d() is false, and true is passed along
			// with it.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are in wrong dimension"), true);
		}
	}
}

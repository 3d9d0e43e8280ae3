/*
 * Checks the quantum transporter's right-click by way of click, which uses the transporter's
 * default state at 0,64,0 in the player's current world. From the overworld, the click stores the
 * player's y and runs three commands on the server. From deepslate_dim, a second click returns the
 * player to the kept position. Any other dimension only gets an action-bar message. The procedure
 * must also log each dependency that is missing.
 */
package cz.valtelio.lostdepths;

import static org.junit.jupiter.api.Assertions.*;

import cz.valtelio.lostdepths.block.*;
import cz.valtelio.lostdepths.procedures.*;

import java.util.*;
import java.util.stream.*;

import org.junit.jupiter.api.*;

import net.minecraft.command.*;
import net.minecraft.entity.player.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;

class QuantumTransporterTest {
	private static ActionResultType click(ServerPlayerEntity player) {
		return QuantumTransporterBlock.block.func_225533_a_(QuantumTransporterBlock.block.func_176223_P(), player.field_70170_p, new BlockPos(0, 64, 0), player, Hand.MAIN_HAND, null);
	}

	@Test
	void takesThePlayerIntoTheDeepslateWorldAndBackToTheKeptPosition() {
		ServerPlayerEntity player = Host.join();
		player.func_70107_b(10.5, 70, -3.5);
		// handled lists every command the server has run, across all tests, so only entries added
		// after before are inspected.
		List<Map.Entry<CommandSource, String>> handled = Host.server.func_195571_aL().handled;
		int before = handled.size();
		assertSame(ActionResultType.SUCCESS, click(player));
		// The y of 70 at the moment of the click is stored in the player's variables.
		assertEquals(70, Host.variables(player).y);
		List<Map.Entry<CommandSource, String>> sent = handled.subList(before, handled.size());
		// In order: teleport into deepslate_dim at 0 65 0, set a transporter one block below the
		// player, and replace the two blocks the player occupies with air.
		assertEquals(Arrays.asList("execute in lostdepths:deepslate_dim run tp @p 0 65 0", "execute at @p[sort=nearest,limit=1] run setblock ~ ~-1 ~ lostdepths:quantum_transporter",
				"execute at @p[sort=nearest,limit=1] run fill ~ ~ ~ ~ ~1 ~ minecraft:air replace"), sent.stream().map(Map.Entry::getValue).collect(Collectors.toList()));
		assertTrue(sent.stream().allMatch(command -> command.getKey().func_197034_c(4) && command.getKey().func_197022_f() == player));
		// A second player clicks between the trip there and back, and the first player must still
		// return to his own 10.5, 70, -3.5.
		ServerPlayerEntity other = Host.join();
		other.func_70107_b(-20, 64, 8);
		click(other);

		// Moves the player into deepslate_dim directly, so the next click is made from there.
		player.func_200619_a(Host.world("lostdepths:deepslate_dim"), 0, 65, 0, 0, 0);
		click(player);
		assertSame(Host.world("overworld"), player.field_70170_p);
		assertEquals(Arrays.asList(10.5, 70.0, -3.5), Arrays.asList(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()));
	}

	@Test
	void anyOtherDimensionOnlyTellsThePlayerAndMissingDependenciesAreLogged() {
		ServerPlayerEntity player = Host.join();
		player.func_200619_a(Host.world("the_nether"), 1, 80, 2, 0, 0);
		int before = Host.server.func_195571_aL().handled.size();
		click(player);
		// The message reaches the action bar and nothing else happens: y stays 80 and no command
		// is added to handled.
		assertEquals("You are in wrong dimension", player.actionBar.get(0).getString());
		assertEquals(80, player.func_226278_cu_());
		assertEquals(before, Host.server.func_195571_aL().handled.size());
		// An empty map must report the missing world, and a map holding only a world must report
		// the missing entity.
		assertTrue(Host.log(() -> QuantumTransporterOnBlockRightClickedProcedure.executeProcedure(Collections.emptyMap()))
				.contains("Failed to load dependency world for procedure QuantumTransporterOnBlockRightClicked!"));
		assertTrue(Host.log(() -> QuantumTransporterOnBlockRightClickedProcedure.executeProcedure(Collections.singletonMap("world", Host.world("overworld"))))
				.contains("Failed to load dependency entity for procedure QuantumTransporterOnBlockRightClicked!"));
	}
}

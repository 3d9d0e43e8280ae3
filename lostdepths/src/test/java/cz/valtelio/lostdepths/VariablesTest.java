/*
 * Checks the mod's player and map variables. DevActivate must zero both upgrade values on the
 * server player and on the client copy, and close the open menu. Player variables must survive an
 * NBT round-trip and reach the client through syncPlayerVariables. Map variables must be one
 * server-wide instance kept in the overworld's saved data, while the client holds its own copy.
 */
package cz.valtelio.lostdepths;

import static org.junit.jupiter.api.Assertions.*;

import cz.valtelio.lostdepths.gui.*;
import cz.valtelio.lostdepths.procedures.*;

import io.netty.buffer.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.minecraft.client.*;
import net.minecraft.entity.player.*;
import net.minecraft.network.*;
import net.minecraft.util.math.*;
import net.minecraft.world.server.*;

class VariablesTest {
	@Test
	void devActivateResetsBothUpgradesOnServerAndClientAndClosesTheMenu() {
		ServerPlayerEntity player = Host.join();
		// A master anvil container is assigned directly so that the procedure has a menu to close.
		player.field_71070_bA = new MasterAnvilGUIGui.GuiContainerMod(1, player.field_71071_by, new PacketBuffer(Unpooled.buffer()).func_179255_a(BlockPos.field_177992_a));
		Host.variables(player).upgrade = 3;
		Host.variables(player).upgrade_crystal = 2;
		Host.variables(player).syncPlayerVariables(player);
		// The client already sees the old values before the procedure runs, so the zeros checked
		// below come from the procedure's own sync.
		assertEquals(2, Host.variables(Minecraft.func_71410_x().field_71439_g).upgrade_crystal);
		DevActivateProcedure.executeProcedure(Collections.singletonMap("entity", player));
		for (PlayerEntity copy : new PlayerEntity[] { player, Minecraft.func_71410_x().field_71439_g })
			assertEquals(0, Host.variables(copy).upgrade + Host.variables(copy).upgrade_crystal);
		assertNull(player.field_71070_bA);
		assertTrue(Host.log(() -> DevActivateProcedure.executeProcedure(Collections.emptyMap())).contains("Failed to load dependency entity for procedure DevActivate!"));
	}

	@Test
	void playerVariablesStayWithThePlayerAndMapVariablesWithTheServerAndBothReachTheClient() {
		ServerPlayerEntity player = Host.join();
		Host.variables(player).upgrade = 2;
		Host.variables(player).y = 42;
		// A new player restored from the first player's NBT must carry the capability values, so
		// player variables are saved with the player.
		ServerPlayerEntity loaded = new ServerPlayerEntity(Host.world("overworld"));
		loaded.deserializeNBT(player.serializeNBT());
		assertEquals(2, Host.variables(loaded).upgrade);
		assertEquals(42, Host.variables(loaded).y);
		Host.variables(player).syncPlayerVariables(player);
		assertEquals(42, Host.variables(Minecraft.func_71410_x().field_71439_g).y);

		ServerWorld overworld = Host.world("overworld");
		LostdepthsModVariables.MapVariables map = LostdepthsModVariables.MapVariables.get(overworld);
		map.x = 5;
		// Syncing through deepslate_dim while get returns the same object shows that there is one
		// instance for the whole server, whatever world is asked.
		map.syncData(Host.world("lostdepths:deepslate_dim"));
		assertSame(map, LostdepthsModVariables.MapVariables.get(Host.world("lostdepths:deepslate_dim")));
		// The instance must be the one stored under DATA_NAME in the overworld's saved data, and
		// syncData leaves func_76188_b true.
		assertSame(map, overworld.func_217481_x().func_215752_a(LostdepthsModVariables.MapVariables::new, LostdepthsModVariables.MapVariables.DATA_NAME));
		assertTrue(map.func_76188_b());
		LostdepthsModVariables.MapVariables client = LostdepthsModVariables.MapVariables.get(Minecraft.func_71410_x().field_71441_e);
		// The client world holds a separate object that received x = 5.
		assertNotSame(map, client);
		assertEquals(5, client.x);
	}
}

/*
 * Shared fixture for every test class: the static block loads LostdepthsMod once per JVM and keeps
 * the resulting server, so all tests share its worlds and any state left in them. The helpers
 * build on that server. They look up a dimension's world, join a player to the overworld, place a
 * block as that player, read the player-variables capability, and capture what an action prints to
 * System.out.
 */
package cz.valtelio.lostdepths;

import java.io.*;

import net.minecraft.block.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.vector.*;
import net.minecraft.util.registry.*;
import net.minecraft.world.server.*;
import net.minecraftforge.fml.*;

/** The mod, loaded once through the stand-in. */
final class Host {
	static final MinecraftServer server;

	static {
		try {
			server = StandInLoader.load(LostdepthsMod.class);
		} catch (Exception e) {
			// A loading failure surfaces on the first access to Host. Every test that touches Host
			// then fails, not just the first one.
			throw new ExceptionInInitializerError(e);
		}
	}

	static ServerWorld world(String dimension) {
		// A name without a namespace such as "overworld" resolves under minecraft; the mod's own
		// world needs the full "lostdepths:deepslate_dim".
		return server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(dimension)));
	}

	static ServerPlayerEntity join() {
		return StandInLoader.join(world("overworld"));
	}

	/** The player places the block's item against the face of the block at against. */
	static BlockPos place(PlayerEntity player, Block block, BlockPos against, Direction face) {
		BlockItemUseContext context = new BlockItemUseContext(player.field_70170_p, player, Hand.MAIN_HAND, new ItemStack(block),
				new BlockRayTraceResult(new Vector3d(0, 0, 0), face, against, false));
		((BlockItem) block.func_199767_j()).func_195942_a(context);
		return context.func_195995_a();
	}

	static LostdepthsModVariables.PlayerVariables variables(PlayerEntity player) {
		// orElse(null) yields null when the player lacks the capability, so a caller that reads a
		// field from the result throws NullPointerException.
		return player.getCapability(LostdepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static String log(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The stream flushes on every write. The finally restores the real System.out even when
		// action throws, and in that case the exception propagates and no text is returned.
		System.setOut(new PrintStream(bytes, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}
}

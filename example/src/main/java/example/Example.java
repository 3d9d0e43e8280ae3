/*
 * Runs the mod end to end from a main method. It loads the mod, joins one player to the overworld,
 * then works through numbered steps that place and break blocks, open menus, run procedures and
 * move between dimensions, printing what each step gives. Every step uses the same world and
 * player, so each one sees the state the earlier steps left. The three helpers act for a player's
 * hand: place uses a block's item against a face, click right-clicks the quantum transporter, and
 * variables reads the player's capability.
 */
package example;

import com.mojang.blaze3d.matrix.*;
import com.mojang.blaze3d.systems.*;

import cz.valtelio.lostdepths.*;
import cz.valtelio.lostdepths.block.*;
import cz.valtelio.lostdepths.gui.*;
import cz.valtelio.lostdepths.itemgroup.*;
import cz.valtelio.lostdepths.procedures.*;

import io.netty.buffer.*;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.client.*;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.container.*;
import net.minecraft.item.*;
import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.state.properties.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.vector.*;
import net.minecraft.util.registry.*;
import net.minecraft.util.text.*;
import net.minecraft.world.*;
import net.minecraft.world.server.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.network.*;
import net.minecraftforge.items.*;
import net.minecraftforge.registries.*;

/**
 * Does the host's part: loads the mod through the stand-in as Forge would, then plays each job as
 * a player would and prints what it gives.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		MinecraftServer server = StandInLoader.load(LostdepthsMod.class);
		ServerWorld overworld = server.func_71218_a(World.field_234918_g_);
		ServerPlayerEntity player = StandInLoader.join(overworld);
		// Step 1 runs after loading, so it lists the block registry's values and counts the menu
		// types that the mod's register handlers added.
		System.out.println("1. blocks " + ForgeRegistries.BLOCKS.getValues() + ", menus " + ForgeRegistries.CONTAINERS.getValues().size());

		// place returns the position the use context chose, and steps 2 and 3 reuse that position.
		BlockPos pos = place(player, PolishedDeepslateBlock.block, new BlockPos(0, 63, 0), Direction.UP);
		System.out.print("2. placed " + overworld.func_180495_p(pos));
		// Breaking with drops on adds the stacks to the world's droppedItems, which step 2 prints
		// after both breaks.
		overworld.func_175655_b(pos, true);
		// A double slab is set straight into the same spot, so the print shows what both halves
		// give back; BlocksTest expects a stack of 2.
		overworld.func_175656_a(pos, DeepslateTileSlabBlock.block.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE));
		overworld.func_175655_b(pos, true);
		System.out.println(", it and a double slab broken drop " + overworld.droppedItems);

		// Clicking the east face of 5,64,0 gives the barrel axis X, as BlocksTest checks.
		BlockState barrel = overworld.func_180495_p(place(player, EmptyGoldenBarrelBlock.block, new BlockPos(5, 64, 0), Direction.EAST));
		// The default state is used for the hardness and push checks; BlocksTest expects hardness
		// -1 and a push reaction of BLOCK.
		BlockState locked = LockedGoldenBarrelBlock.block.func_176223_P();
		// A quarter turn swaps X and Z, so the barrel placed with axis X prints axis Z after
		// CLOCKWISE_90.
		System.out.println("3. against the east face " + barrel + ", turned " + barrel.func_185907_a(Rotation.CLOCKWISE_90) + "; locked hardness " + locked.func_185887_b(overworld, pos)
				+ ", pistons " + LockedGoldenBarrelBlock.block.func_149656_h(locked) + "; empty barrel drops " + EmptyGoldenBarrelBlock.block.func_220076_a(barrel, null));

		// A yaw of -90 faces the player east, so step 4 shows the crystalizer's state as placed by
		// a player looking east.
		player.field_70177_z = -90;
		pos = place(player, PowerCrystalizerBlock.block, new BlockPos(2, 63, 2), Direction.UP);
		BlockState crystalizer = overworld.func_180495_p(pos);
		// Right-clicks the crystalizer with the main hand and no hit result; step 4 then reads the
		// menu this leaves open on the player and on the client.
		crystalizer.func_177230_c().func_225533_a_(crystalizer, overworld, pos, player, Hand.MAIN_HAND, null);
		// Reads the item handler that the tile entity exposes on its top face; insertItem returns
		// whatever it did not take.
		IItemHandler top = overworld.func_175625_s(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).orElse(null);
		// The tile entity's rule keeps slot 2 from taking input, so step 4 prints the five blocks
		// that come back.
		ItemStack refused = top.insertItem(2, new ItemStack(PolishedDeepslateBlock.block, 5), false);
		// A full stack of 64 in slot 0 gives the extract of up to 9 and the comparator reading in
		// step 4 something to report.
		top.insertItem(0, new ItemStack(PolishedDeepslateBlock.block, 64), false);
		// The open menu's slot count and the client screen's class both come from the right-click
		// above.
		System.out.println("4. placed looking east " + crystalizer + ", upgrade_crystal " + variables(player).upgrade_crystal + "; opens " + player.field_71070_bA.field_75151_b.size()
				+ " slots in " + Minecraft.func_71410_x().field_71462_r.getClass().getSimpleName() + "; slot 2 refuses " + refused + ", slot 0 gives " + top.extractItem(0, 9, false)
				+ "; comparator " + crystalizer.func_177230_c().func_180641_l(crystalizer, overworld, pos));
		// Cleared first so that the next print shows only what removing the crystalizer drops.
		overworld.droppedItems.clear();
		// The block is replaced by air rather than broken, so any drop printed comes from the
		// block's own handling of being replaced, not from harvesting.
		overworld.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		System.out.println("   replaced by air, it drops " + overworld.droppedItems);

		System.out.println("5. tab icons " + LostDepthsTABItemGroup.tab.func_78016_d() + ", " + LostDepthsTAB2ItemGroup.tab.func_78016_d());

		// Cleared so that step 6 prints only what the Master Anvil screen draws.
		RenderSystem.drawn.clear();
		// NetworkHooks sends the position 7,64,7 to the client as extra data, while the
		// server-side menu comes from createMenu below.
		NetworkHooks.openGui(player, new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				return new StringTextComponent("Master Anvil");
			}

			@Override
			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity opener) {
				// GuiContainerMod reads one block position from the front of the buffer, so this
				// fresh buffer must hold exactly that position first.
				return new MasterAnvilGUIGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(new BlockPos(7, 64, 7)));
			}
		}, new BlockPos(7, 64, 7));
		// Renders the open screen once with the mouse at 0,0, so that RenderSystem.drawn records
		// its calls.
		Minecraft.func_71410_x().field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
		// 256 is the GLFW key code for Escape, so step 6 prints the screen that is left after the
		// key closes this one.
		Minecraft.func_71410_x().field_71462_r.func_231046_a_(256, 0, 0);
		System.out.println("6. drawn " + RenderSystem.drawn + "; after Escape the screen is " + Minecraft.func_71410_x().field_71462_r);

		// Step 7 compares the server value with the client copy; the two match only if the
		// procedure sent a sync message.
		DevActivateProcedure.executeProcedure(Collections.singletonMap("entity", player));
		System.out.println("7. upgrade_crystal " + variables(player).upgrade_crystal + ", on the client " + variables(Minecraft.func_71410_x().field_71439_g).upgrade_crystal);

		// The player stands at 10.5,70,-3.5 in the overworld before the first transporter click.
		player.func_70107_b(10.5, 70, -3.5);
		click(player);
		// Moves the player to lostdepths:deepslate_dim at 0,65,0 and clicks again, so step 8
		// prints where the return trip lands.
		player.func_200619_a(server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("lostdepths:deepslate_dim"))), 0, 65, 0, 0, 0);
		click(player);
		System.out.print("8. back in " + player.field_70170_p.func_234923_W_().func_240901_a_() + " at " + player.func_226277_ct_() + " " + player.func_226278_cu_() + " " + player.func_226281_cx_());
		// A third click happens in the nether, and its result is read from the player's action bar
		// text.
		player.func_200619_a(server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether"))), 0, 64, 0, 0, 0);
		click(player);
		System.out.println("; in the nether " + player.actionBar);

		// A fresh player loads the first player's saved form, so step 9 shows whether y survives
		// the NBT round trip.
		ServerPlayerEntity loaded = new ServerPlayerEntity(overworld);
		loaded.deserializeNBT(player.serializeNBT());
		// The client's x reflects the last sync message sent to this player.
		System.out.println("9. y after save and load " + variables(loaded).y + ", x on the client " + variables(Minecraft.func_71410_x().field_71439_g).x);
	}

	/**
	 * Builds a use context as if the player clicked the given face of against while holding the
	 * block's item in the main hand. The hit vector is 0,0,0 on every call, so any placement that
	 * reads where on the face was clicked always sees the origin.
	 */
	private static BlockPos place(PlayerEntity player, Block block, BlockPos against, Direction face) {
		BlockItemUseContext context = new BlockItemUseContext(player.field_70170_p, player, Hand.MAIN_HAND, new ItemStack(block),
				new BlockRayTraceResult(new Vector3d(0, 0, 0), face, against, false));
		((BlockItem) block.func_199767_j()).func_195942_a(context);
		// This is where the block was put: against itself when that block can be replaced,
		// otherwise the neighbour on the clicked face.
		return context.func_195995_a();
	}

	private static void click(PlayerEntity player) {
		// The block is clicked at the origin with its default state and no hit result; the
		// procedure is given only the player and the world.
		QuantumTransporterBlock.block.func_225533_a_(QuantumTransporterBlock.block.func_176223_P(), player.field_70170_p, BlockPos.field_177992_a, player, Hand.MAIN_HAND, null);
	}

	private static LostdepthsModVariables.PlayerVariables variables(PlayerEntity player) {
		// Returns null when the player has no such capability attached.
		return player.getCapability(LostdepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}

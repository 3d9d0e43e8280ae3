/*
 * Tests the power crystalizer block and its tile entity. Covered are placement and menu opening by
 * a player, per-slot rules, filling through the item handler, the save/load round-trip, drops on
 * removal, turns, mirrors and outlines, side access, keeping the inventory across a facing change,
 * the update packet, and that a client-side click opens nothing. stones, side and facing are the
 * shared helpers. Tests in the shared overworld use separate x positions (300, 310, 330) so their
 * blocks don't meet.
 */
package cz.valtelio.lostdepths;

import static org.junit.jupiter.api.Assertions.*;

import cz.valtelio.lostdepths.block.*;
import cz.valtelio.lostdepths.gui.*;

import java.util.*;
import java.util.stream.*;

import org.junit.jupiter.api.*;

import net.minecraft.block.*;
import net.minecraft.client.*;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.container.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.shapes.*;
import net.minecraft.world.*;
import net.minecraftforge.items.*;

class PowerCrystalizerTest {
	/**
	 * Polished deepslate is the only item used for slot checks; only its count varies.
	 */
	private static ItemStack stones(int count) {
		return new ItemStack(PolishedDeepslateBlock.block, count);
	}

	private static IItemHandler side(TileEntity tileEntity, Direction side) {
		// Yields null when no handler is offered, as for the null side or a removed tile entity,
		// so assertNull checks absence.
		return tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side).orElse(null);
	}

	private static BlockState facing(Direction direction) {
		// Starts from the default state, so every other property keeps its default and equality
		// compares only the facing.
		return PowerCrystalizerBlock.block.func_176223_P().func_206870_a(PowerCrystalizerBlock.CustomBlock.FACING, direction);
	}

	@Test
	void placedOpenedFilledSavedAndReplacedAsAPlayerUsesIt() {
		ServerPlayerEntity player = Host.join();
		World world = player.field_70170_p;
		// With field_70177_z at -90 the placed block must face WEST; changing this value changes
		// the expected facing.
		player.field_70177_z = -90;
		// The test uses the position Host.place reports rather than computing one from the clicked
		// block.
		BlockPos pos = Host.place(player, PowerCrystalizerBlock.block, new BlockPos(300, 63, 0), Direction.UP);
		BlockState state = world.func_180495_p(pos);
		assertEquals(facing(Direction.WEST), state);
		// Placing also sets the player's upgrade_crystal to 1.
		assertEquals(1, Host.variables(player).upgrade_crystal);

		// On the server the click must return SUCCESS and leave a CrystalizerGUI container as the
		// player's field_71070_bA.
		assertSame(ActionResultType.SUCCESS, PowerCrystalizerBlock.block.func_225533_a_(state, world, pos, player, Hand.MAIN_HAND, null));
		TileEntity tileEntity = world.func_175625_s(pos);
		Container menu = assertInstanceOf(CrystalizerGUIGui.GuiContainerMod.class, player.field_71070_bA);
		// There are 4 machine slots followed by the 36 player inventory slots; slot 0 belongs to
		// the tile entity.
		assertEquals(4 + 36, menu.field_75151_b.size());
		assertSame(tileEntity, menu.field_75151_b.get(0).field_75224_c);
		// Slot 2 refuses stones while slot 0 accepts them. This is the same per-slot rule the
		// automation test sees through the item handler.
		assertFalse(menu.field_75151_b.get(2).func_75214_a(stones(1)));
		assertTrue(menu.field_75151_b.get(0).func_75214_a(stones(1)));
		// The client screen's menu must also point at this same tile entity object, seen here
		// through slot 3.
		assertSame(tileEntity, assertInstanceOf(CrystalizerGUIGuiWindow.class, Minecraft.func_71410_x().field_71462_r).func_212873_a_().field_75151_b.get(3).field_75224_c);

		// func_180641_l reads 0 when empty and 2 once 32 stones sit in slot 0; only these two
		// points are checked.
		assertEquals(0, PowerCrystalizerBlock.block.func_180641_l(state, world, pos));
		// insertItem returns the leftover, so an empty result means all 32 went in through the
		// north side.
		assertTrue(side(tileEntity, Direction.NORTH).insertItem(0, stones(32), false).func_190926_b());
		assertEquals(2, PowerCrystalizerBlock.block.func_180641_l(state, world, pos));
		PowerCrystalizerBlock.CustomTileEntity loaded = PowerCrystalizerBlock.tileEntityType.func_200968_a();
		// A fresh tile entity reading what the placed one wrote must see 32 in slot 0. This proves
		// that saving and loading round-trip.
		loaded.func_230337_a_(state, tileEntity.func_189515_b(new CompoundNBT()));
		assertEquals(32, loaded.func_70301_a(0).func_190916_E());

		// droppedItems is shared world state, so it is cleared first. Replacing the block with air
		// must then drop exactly one stack of 32.
		world.droppedItems.clear();
		world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		assertEquals("[32 lostdepths:polished_deepslate]", world.droppedItems.toString());
		// The removed tile entity must no longer offer a handler, checked here from the top.
		assertNull(side(tileEntity, Direction.UP));
	}

	@Test
	void turnsAndMirrorsFollowTheFacingAndTheOutlineTurnsWithIt() {
		// A clockwise turn takes NORTH to EAST and a counter-clockwise turn takes it to WEST.
		assertEquals(facing(Direction.EAST), facing(Direction.NORTH).func_185907_a(Rotation.CLOCKWISE_90));
		assertEquals(facing(Direction.WEST), facing(Direction.NORTH).func_185907_a(Rotation.COUNTERCLOCKWISE_90));
		// FRONT_BACK swaps EAST and WEST, while LEFT_RIGHT leaves EAST unchanged.
		assertEquals(facing(Direction.WEST), PowerCrystalizerBlock.block.func_185471_a(facing(Direction.EAST), Mirror.FRONT_BACK));
		assertEquals(facing(Direction.EAST), PowerCrystalizerBlock.block.func_185471_a(facing(Direction.EAST), Mirror.LEFT_RIGHT));
		// Each facing's outline is the north outline turned clockwise about the block's centre.
		List<AxisAlignedBB> boxes = PowerCrystalizerBlock.block.func_220053_a(facing(Direction.NORTH), null, null, null).func_197756_d();
		// The count of 9 must stay the same after every turn.
		assertEquals(9, boxes.size());
		for (Direction direction : new Direction[] { Direction.EAST, Direction.SOUTH, Direction.WEST }) {
			// Maps (x1, y1, z1, x2, y2, z2) to (1-z1, y1, x1, 1-z2, y2, x2). For example, a box
			// with x 0..0.25 and z 0..0.5 becomes x 1..0.5, the span 0.5..1, and z 0..0.25. Each
			// pass rotates the previous result, so EAST, SOUTH and WEST are one, two and three
			// turns. The list must also match box order.
			boxes = boxes.stream().map(box -> new AxisAlignedBB(1 - box.field_72339_c, box.field_72338_b, box.field_72340_a, 1 - box.field_72334_f, box.field_72337_e, box.field_72336_d))
					.collect(Collectors.toList());
			// NORTH was asked with a null context and these with a real one, so both kinds of call
			// must give the same geometry.
			assertEquals(boxes, PowerCrystalizerBlock.block.func_220053_a(facing(direction), null, null, ISelectionContext.func_216377_a()).func_197756_d(), direction.toString());
		}
	}

	@Test
	void automationMovesOnlyWhatTheSlotRulesAllowOnEverySide() {
		// The tile entity comes straight from the type and is in no world, so only its item
		// handlers are exercised.
		PowerCrystalizerBlock.CustomTileEntity tileEntity = PowerCrystalizerBlock.tileEntityType.func_200968_a();
		for (Direction direction : Direction.values()) {
			IItemHandler side = side(tileEntity, direction);
			// A simulated insert of one stone per slot from every side leaves remainders 0, 0, 1,
			// 0. Slots 0, 1 and 3 accept, slot 2 refuses, and nothing actually moves.
			assertEquals(Arrays.asList(0, 0, 1, 0), IntStream.range(0, 4).mapToObj(slot -> side.insertItem(slot, stones(1), true).func_190916_E()).collect(Collectors.toList()));
		}
		// func_70299_a puts 3 stones even into slot 2, which refused insertion above.
		for (int slot = 0; slot < 4; slot++)
			tileEntity.func_70299_a(slot, stones(3));
		IItemHandler down = side(tileEntity, Direction.DOWN);
		// From below, asking for 2 from each slot takes nothing from slots 0 and 1 and 2 each from
		// slots 2 and 3. The extraction is real, so slot 2 keeps 3-2=1.
		assertEquals(Arrays.asList(0, 0, 2, 2), IntStream.range(0, 4).mapToObj(slot -> down.extractItem(slot, 2, false).func_190916_E()).collect(Collectors.toList()));
		assertEquals(1, tileEntity.func_70301_a(2).func_190916_E());
		// The null side gets no handler at all.
		assertNull(side(tileEntity, null));
	}

	@Test
	void aTurnKeepsTheInventoryAndTheUpdatePacketCarriesIt() {
		World world = Host.world("overworld");
		BlockPos pos = new BlockPos(310, 64, 0);
		world.func_175656_a(pos, facing(Direction.NORTH));
		PowerCrystalizerBlock.CustomTileEntity tileEntity = (PowerCrystalizerBlock.CustomTileEntity) world.func_175625_s(pos);
		tileEntity.func_70299_a(1, stones(9));
		world.droppedItems.clear();
		// Changing only the facing keeps the same block, so the tile entity object must survive
		// and nothing drops.
		world.func_175656_a(pos, facing(Direction.SOUTH));
		assertSame(tileEntity, world.func_175625_s(pos));
		assertTrue(world.droppedItems.isEmpty());
		PowerCrystalizerBlock.CustomTileEntity client = PowerCrystalizerBlock.tileEntityType.func_200968_a();
		// The copy starts with 4 stones in slot 3. After the packet that slot is empty, so the
		// packet replaces the whole inventory rather than merging into it.
		client.func_70299_a(3, stones(4));
		client.func_226984_a_(world, pos);
		client.onDataPacket(null, tileEntity.func_189518_D_());
		assertEquals(9, client.func_70301_a(1).func_190916_E());
		assertTrue(client.func_70301_a(3).func_190926_b());
	}

	@Test
	void onlyTheServerOpensTheMenu() {
		Host.join();
		// The screen is cleared first so that one left by an earlier test can't fail the final
		// check.
		Minecraft.func_71410_x().func_147108_a(null);
		// The click uses the client world and client player; it still returns SUCCESS but must
		// open no screen.
		assertSame(ActionResultType.SUCCESS, PowerCrystalizerBlock.block.func_225533_a_(facing(Direction.NORTH), Minecraft.func_71410_x().field_71441_e, new BlockPos(330, 64, 0),
				Minecraft.func_71410_x().field_71439_g, Hand.MAIN_HAND, null));
		assertNull(Minecraft.func_71410_x().field_71462_r);
	}
}

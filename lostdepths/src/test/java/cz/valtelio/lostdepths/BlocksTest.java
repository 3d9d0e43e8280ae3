/*
 * JUnit checks of the mod's blocks against a running host. Building blocks are placed and broken,
 * slab drops and the stairs' model state are read, the axis blocks must follow the clicked face,
 * and rotation is checked for every axis and turn. Each test places its blocks at its own x range
 * (100, 200 and 210), so tests sharing the world do not meet each other's blocks.
 */
package cz.valtelio.lostdepths;

import static org.junit.jupiter.api.Assertions.*;

import cz.valtelio.lostdepths.block.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.minecraft.block.*;
import net.minecraft.block.material.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.state.properties.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

class BlocksTest {
	private static Block[] axisBlocks() {
		// Fails the calling test early when the host never loaded, since the block holders would
		// still be null.
		assertNotNull(Host.server);
		return new Block[] { EmptyGoldenBarrelBlock.block, LockedGoldenBarrelBlock.block, VoidCutMetalBlockBlock.block };
	}

	@Test
	void eachBuildingBlockIsPlacedAndBrokenAndDropsItself() {
		ServerPlayerEntity player = Host.join();
		World world = player.field_70170_p;
		Block[] blocks = { PolishedDeepslateBlock.block, DeepslateBricksBlock.block, DeepslateTilesBlock.block, DeepslateTileSlabBlock.block, DeepslateTileStairsBlock.block };
		for (int i = 0; i < blocks.length; i++) {
			// Each block goes one step further along x, from 100 to 104, so no two share a spot.
			BlockPos pos = Host.place(player, blocks[i], new BlockPos(100 + i, 63, 0), Direction.UP);
			assertSame(blocks[i], world.func_180495_p(pos).func_177230_c());
			// Only the first three blocks must give 15 from this call; the slab and the stairs are
			// skipped.
			if (i < 3)
				assertEquals(15, blocks[i].func_200011_d(world.func_180495_p(pos), world, pos));
			// Cleared so that get(0) below is this block's drop and not an earlier one's.
			world.droppedItems.clear();
			world.func_175655_b(pos, true);
			assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
			// The first drop must be exactly one item of the block's own kind; any further drops
			// are not checked.
			assertSame(blocks[i].func_199767_j(), world.droppedItems.get(0).func_77973_b());
			assertEquals(1, world.droppedItems.get(0).func_190916_E());
		}
	}

	@Test
	void aSlabDropsOneForEachHalfAndTheStairsCopyTheirOwnSuppliersState() {
		assertNotNull(Host.server);
		Block slab = DeepslateTileSlabBlock.block;
		// Of TOP, BOTTOM and DOUBLE, only DOUBLE must give a stack of 2, and the drops are read
		// with a null loot builder.
		for (SlabType type : SlabType.values())
			assertEquals(type == SlabType.DOUBLE ? 2 : 1, slab.func_220076_a(slab.func_176223_P().func_206870_a(SlabBlock.field_196505_a, type), null).get(0).func_190916_E());
		// The stairs' model state must belong to another block, the one their supplier gives, and
		// its hardness of 3.5 shows which block that is.
		BlockState model = ((StairsBlock) DeepslateTileStairsBlock.block).getModelState();
		assertNotSame(DeepslateTileStairsBlock.block, model.func_177230_c());
		assertEquals(3.5f, model.func_185887_b(null, null));
	}

	@Test
	void theAxisFollowsTheClickedFaceAndTheLockedBarrelStaysPut() {
		ServerPlayerEntity player = Host.join();
		Block[] blocks = axisBlocks();
		for (int i = 0; i < blocks.length; i++) {
			// Clicking an east face must give axis X and clicking a top face axis Y; each block
			// gets its own z of 0, 10 or 20.
			BlockPos east = Host.place(player, blocks[i], new BlockPos(200, 64, 10 * i), Direction.EAST);
			assertEquals(Direction.Axis.X, player.field_70170_p.func_180495_p(east).func_177229_b(BlockStateProperties.field_208148_A));
			BlockPos top = Host.place(player, blocks[i], new BlockPos(210, 63, 10 * i), Direction.UP);
			assertEquals(Direction.Axis.Y, player.field_70170_p.func_180495_p(top).func_177229_b(BlockStateProperties.field_208148_A));
		}
		BlockState locked = LockedGoldenBarrelBlock.block.func_176223_P();
		// A hardness of -1 means the block cannot be mined.
		assertEquals(-1f, locked.func_185887_b(null, null));
		// BLOCK keeps pistons from moving it.
		assertSame(PushReaction.BLOCK, LockedGoldenBarrelBlock.block.func_149656_h(locked));
		List<ItemStack> lockedDrops = LockedGoldenBarrelBlock.block.func_220076_a(locked, null);
		// The locked barrel's drop list holds one empty stack, so breaking it yields nothing.
		assertTrue(lockedDrops.size() == 1 && lockedDrops.get(0).func_190926_b());
		ItemStack emptyDrop = EmptyGoldenBarrelBlock.block.func_220076_a(EmptyGoldenBarrelBlock.block.func_176223_P(), null).get(0);
		// The empty barrel's drop places one of the vanilla Blocks, not the mod block itself.
		assertSame(Blocks.field_222422_lK, ((BlockItem) emptyDrop.func_77973_b()).func_179223_d());
	}

	@Test
	void quarterTurnsSwapXAndZWhileHalfTurnsAndYStay() {
		for (Block block : axisBlocks())
			for (Direction.Axis axis : Direction.Axis.values())
				for (Rotation rotation : Rotation.values()) {
					// Half turns and NONE leave an axis as it is, so only the two quarter turns
					// are flagged.
					boolean quarter = rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90;
					// Worked cases: under a quarter turn X expects Z and Z expects X, while Y
					// stays Y under any turn.
					Direction.Axis expected = !quarter || axis == Direction.Axis.Y ? axis : axis == Direction.Axis.X ? Direction.Axis.Z : Direction.Axis.X;
					BlockState state = block.func_176223_P().func_206870_a(BlockStateProperties.field_208148_A, axis);
					// The message names the block, axis and rotation, so a failure shows which of
					// the 3 × 3 × 4 = 36 cases broke.
					assertEquals(expected, state.func_185907_a(rotation).func_177229_b(BlockStateProperties.field_208148_A), block + " " + axis + " " + rotation);
				}
	}
}

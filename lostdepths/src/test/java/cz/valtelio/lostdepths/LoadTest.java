/*
 * Checks what loading the mod leaves behind: the exact set of registered blocks, an item for each,
 * the container and tile entity registrations, the player capability, per-block render layers, and
 * the two item groups. Each test first reads Host.server, which triggers the one-time load shared
 * with the other test classes.
 */
package cz.valtelio.lostdepths;

import static org.junit.jupiter.api.Assertions.*;

import cz.valtelio.lostdepths.block.*;
import cz.valtelio.lostdepths.item.*;
import cz.valtelio.lostdepths.itemgroup.*;

import java.util.*;
import java.util.stream.*;

import org.junit.jupiter.api.*;

import net.minecraft.block.*;
import net.minecraft.client.renderer.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraftforge.registries.*;

class LoadTest {
	private static Set<String> names(IForgeRegistry<?> registry) {
		// Collecting into a set makes the comparisons below ignore registration order.
		return registry.getValues().stream().map(entry -> entry.getRegistryName().toString()).collect(Collectors.toSet());
	}

	@Test
	void loadingRegistersEveryElementFillsTheHoldersAndSetsCutoutLayers() {
		// This read is what runs Host's static loading; if loading failed, the test stops here.
		assertNotNull(Host.server);
		// The comparison is exact, so adding a block to the mod means adding its name here. The
		// set has no minecraft: names, so no vanilla block may appear in the registry.
		assertEquals(Set.of("lostdepths:polished_deepslate", "lostdepths:deepslate_bricks", "lostdepths:deepslate_tiles", "lostdepths:deepslate_tile_slab",
				"lostdepths:deepslate_tile_stairs", "lostdepths:mirarium_ore", "lostdepths:locked_golden_barrel", "lostdepths:void_cut_metal_block",
				"lostdepths:power_crystalizer", "lostdepths:quantum_transporter", "lostdepths:empty_golden_barrel"), names(ForgeRegistries.BLOCKS));
		// Each registered block needs a BlockItem under the same name whose func_179223_d returns
		// that exact block. A missing item gives NullPointerException, and an item of another
		// class gives ClassCastException.
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(block.getRegistryName())).func_179223_d());
		assertSame(PowerCrystalItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("lostdepths:power_crystal")));
		assertEquals(Set.of("lostdepths:crystalizer_gui", "lostdepths:master_anvil_gui"), names(ForgeRegistries.CONTAINERS));
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("lostdepths:power_crystalizer")), PowerCrystalizerBlock.block);
		assertSame(ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation("lostdepths:power_crystalizer")), PowerCrystalizerBlock.tileEntityType);
		assertNotNull(LostdepthsModVariables.PLAYER_VARIABLES_CAPABILITY);
		// Crystalizer, slab and stairs must be in the func_228643_e_ layer. The block's toString
		// names the one that failed.
		for (Block block : new Block[] { PowerCrystalizerBlock.block, DeepslateTileSlabBlock.block, DeepslateTileStairsBlock.block })
			assertTrue(RenderTypeLookup.canRenderInLayer(block.func_176223_P(), RenderType.func_228643_e_()), block.toString());
		// Deepslate tiles are the negative case, so the layer must be set per block rather than
		// for every block.
		assertFalse(RenderTypeLookup.canRenderInLayer(DeepslateTilesBlock.block.func_176223_P(), RenderType.func_228643_e_()));
	}

	@Test
	void eachTabShowsOneOfItsIconItemAndHoldsTheItemsThatNameIt() {
		assertNotNull(Host.server);
		ItemStack icon = LostDepthsTABItemGroup.tab.func_78016_d();
		ItemStack icon2 = LostDepthsTAB2ItemGroup.tab.func_78016_d();
		assertSame(PowerCrystalItem.item, icon.func_77973_b());
		assertSame(MirariumOreBlock.block.func_199767_j(), icon2.func_77973_b());
		// Icon counts are checked only as a sum of 2.
		assertEquals(2, icon.func_190916_E() + icon2.func_190916_E());
		// The first tab must hold the power crystal and the deepslate tiles' item; the
		// crystalizer's item must be in the second tab.
		assertSame(LostDepthsTABItemGroup.tab, PowerCrystalItem.item.func_77640_w());
		assertSame(LostDepthsTABItemGroup.tab, DeepslateTilesBlock.block.func_199767_j().func_77640_w());
		assertSame(LostDepthsTAB2ItemGroup.tab, PowerCrystalizerBlock.block.func_199767_j().func_77640_w());
	}
}

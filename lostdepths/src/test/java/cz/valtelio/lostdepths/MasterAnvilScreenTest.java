/*
 * Opens the master anvil menu from the server side through NetworkHooks.openGui, using a provider
 * built in the test. It then checks the client screen that results: its menu's position and
 * entity, key repeat, the drawn panel and titles, and closing. The position 4, 65, -6 is both
 * written into the buffer the container reads and passed to openGui.
 */
package cz.valtelio.lostdepths;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.matrix.*;
import com.mojang.blaze3d.systems.*;

import cz.valtelio.lostdepths.gui.*;

import io.netty.buffer.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.minecraft.client.*;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.container.*;
import net.minecraft.network.*;
import net.minecraft.util.math.*;
import net.minecraft.util.text.*;
import net.minecraftforge.fml.network.*;

class MasterAnvilScreenTest {
	@Test
	void opensOnItsMenuDrawsThePanelAndTitlesAndClosesOnEscape() {
		Minecraft minecraft = Minecraft.func_71410_x();
		// The provider is anonymous so that the test fixes the title text and the buffer contents.
		// The buffer holds nothing but the BlockPos.
		NetworkHooks.openGui(Host.join(), new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				return new StringTextComponent("Master Anvil");
			}

			@Override
			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
				return new MasterAnvilGUIGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(new BlockPos(4, 65, -6)));
			}
		}, new BlockPos(4, 65, -6));
		// The screen must already be current right after openGui returns; no tick or wait happens
		// in between.
		MasterAnvilGUIGuiWindow screen = assertInstanceOf(MasterAnvilGUIGuiWindow.class, minecraft.field_71462_r);
		MasterAnvilGUIGui.GuiContainerMod menu = screen.func_212873_a_();
		assertEquals(Arrays.asList(4, 65, -6), Arrays.asList(menu.x, menu.y, menu.z));
		// The menu's entity must be the client player, not the server player that opened it.
		assertSame(minecraft.field_71439_g, menu.entity);
		assertTrue(minecraft.field_195559_v.repeatEvents);

		// drawn is a static list shared across tests, so it is cleared before rendering.
		// containsAll accepts extra records in any order.
		RenderSystem.drawn.clear();
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		assertTrue(RenderSystem.drawn.containsAll(Arrays.asList("bind lostdepths:textures/master_anvil_gui.png 176x200", "blit 152 50 0 0 176 200 176 200",
				"text Master Anvil 60 6 -26317", "text Tier 0 5 6 -12829636")), RenderSystem.drawn.toString());

		// Key 65 is not consumed and leaves the screen open. Key 256 returns true, clears the
		// current screen and turns key repeat back off.
		assertFalse(screen.func_231046_a_(65, 0, 0));
		assertSame(screen, minecraft.field_71462_r);
		assertTrue(screen.func_231046_a_(256, 0, 0));
		assertNull(minecraft.field_71462_r);
		assertFalse(minecraft.field_195559_v.repeatEvents);
	}
}

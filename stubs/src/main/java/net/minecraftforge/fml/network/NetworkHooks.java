// Stand-in for Forge 1.16.5: opens a menu on the server and then, as the client does on the
// open-window packet, builds the client's menu from a buffer holding the position and opens
// the screen registered for the menu's type.
package net.minecraftforge.fml.network;

import io.netty.buffer.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.container.*;
import net.minecraft.network.*;
import net.minecraft.util.math.*;

public class NetworkHooks {
	private static int windowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		windowId = windowId % 100 + 1;
		Container menu = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		if (menu == null)
			return;
		player.field_71070_bA = menu;
		Minecraft minecraft = Minecraft.func_71410_x();
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer()).func_179255_a(pos);
		Container clientMenu = menu.func_216957_a().create(windowId, minecraft.field_71439_g.field_71071_by, extraData);
		ScreenManager.openScreen(clientMenu, minecraft, containerSupplier.func_145748_c_());
	}
}

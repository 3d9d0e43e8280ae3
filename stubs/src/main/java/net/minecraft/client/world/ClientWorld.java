// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.world;

import net.minecraft.world.*;

public class ClientWorld extends World {
	public ClientWorld(World shown) { super(true, shown.func_234923_W_(), shown); }
}

// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.*;
import com.mojang.blaze3d.systems.*;

public class FontRenderer {
	/**
	 * Every character is 6 pixels wide, unlike the game's glyph widths.
	 */
	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		RenderSystem.drawn.add("text " + text + " " + (int) x + " " + (int) y + " " + color);
		return (int) x + text.length() * 6;
	}
}

// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.*;
import com.mojang.blaze3d.systems.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.util.text.*;

public abstract class Screen {
	protected Minecraft field_230706_i_;
	protected FontRenderer field_230712_o_;
	public int field_230708_k_;
	public int field_230709_l_;

	public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		RenderSystem.drawn.add("blit " + x + " " + y + " " + (int) uOffset + " " + (int) vOffset + " " + width + " " + height + " " + textureWidth + " " + textureHeight);
	}

	/**
	 * The title is ignored here; the game stores it.
	 */
	protected Screen(ITextComponent title) {}

	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		this.field_230706_i_ = minecraft;
		this.field_230712_o_ = minecraft.field_71466_p;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
	}

	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {}
	public void func_230446_a_(MatrixStack matrixStack) { RenderSystem.drawn.add("background"); }

	/**
	 * Escape always closes here; the game first asks shouldCloseOnEsc and also handles Tab focus.
	 */
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256) {
			field_230706_i_.func_147108_a(null);
			return true;
		}
		return false;
	}

	public void func_231023_e_() {}

	public void func_231164_f_() {}
}
